/*
 * Writes a Boolean field: chosen by Boolean.class; Field.get returns the field's object as is, so
 * a null field becomes a null column value.
 */
package db.mapping;

import android.content.ContentValues;

import java.lang.reflect.Field;

/**
 * Forwards to FieldMapper.writeBoolean, the same target as ValuesWriterBoolean, and keeps no state.
 */
final class ValuesWriterBoxedBoolean implements FieldMapper.ValueWriter
{
	@Override
	public final void write(final Field field, final Object value, final ContentValues values) {
		FieldMapper.writeBoolean(field, value, values);
	}
}
