/*
 * Writes an Integer field: chosen by Integer.class, it puts the field's number, or null when the
 * field is null, under the field name.
 */
package db.mapping;

import android.content.ContentValues;

import java.lang.reflect.Field;

/**
 * Forwards to FieldMapper.writeInt, the same target as ValuesWriterInt, and keeps no state.
 */
final class ValuesWriterBoxedInt implements FieldMapper.ValueWriter
{
	@Override
	public final void write(final Field field, final Object value, final ContentValues values) {
		FieldMapper.writeInt(field, value, values);
	}
}
