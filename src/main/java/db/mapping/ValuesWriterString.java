/*
 * Writes a String field: chosen by String.class, it puts the field's text, or null when the field
 * is null, under the field name.
 */
package db.mapping;

import android.content.ContentValues;

import java.lang.reflect.Field;

/**
 * Stateless adapter that only forwards to FieldMapper.writeString, so one instance can be shared.
 */
final class ValuesWriterString implements FieldMapper.ValueWriter
{
	@Override
	public final void write(final Field field, final Object value, final ContentValues values) {
		FieldMapper.writeString(field, value, values);
	}
}
