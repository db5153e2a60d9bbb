/*
 * Writes a Long field: chosen by Long.class, it puts the field's number, or null when the field is
 * null, under the field name.
 */
package db.mapping;

import android.content.ContentValues;

import java.lang.reflect.Field;

/**
 * Forwards to FieldMapper.writeLong, the same target as ValuesWriterLong, and keeps no state.
 */
final class ValuesWriterBoxedLong implements FieldMapper.ValueWriter
{
	@Override
	public final void write(final Field field, final Object value, final ContentValues values) {
		FieldMapper.writeLong(field, value, values);
	}
}
