/*
 * Writes a primitive boolean field: toContentValues selects it by boolean.class, and Field.get
 * supplies the value boxed as Boolean for the cast.
 */
package db.mapping;

import android.content.ContentValues;

import java.lang.reflect.Field;

/**
 * Stateless adapter that only forwards to FieldMapper.writeBoolean, so one instance can be shared.
 */
final class ValuesWriterBoolean implements FieldMapper.ValueWriter
{
	@Override
	public final void write(final Field field, final Object value, final ContentValues values) {
		FieldMapper.writeBoolean(field, value, values);
	}
}
