package db.mapping;

import android.content.ContentValues;

import java.lang.reflect.Field;

/**
 * Forwards to FieldMapper.writeFieldE, the same target as ValuesWriterE, and keeps no state.
 */
final class ValuesWriterE2 implements FieldMapper.ValueWriter
{
	@Override
	public final void write(final Field field, final Object value, final ContentValues values) {
		FieldMapper.writeFieldE(field, value, values);
	}
}
