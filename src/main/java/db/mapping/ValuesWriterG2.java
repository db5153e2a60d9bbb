package db.mapping;

import android.content.ContentValues;

import java.lang.reflect.Field;

/**
 * Forwards to FieldMapper.writeFieldG, the same target as ValuesWriterG, and keeps no state.
 */
final class ValuesWriterG2 implements FieldMapper.ValueWriter
{
	@Override
	public final void write(final Field field, final Object value, final ContentValues values) {
		FieldMapper.writeFieldG(field, value, values);
	}
}
