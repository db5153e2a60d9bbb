package db.mapping;

import android.content.ContentValues;

import java.lang.reflect.Field;

/**
 * Forwards to FieldMapper.writeFieldF, the same target as ValuesWriterF, and keeps no state.
 */
final class ValuesWriterF2 implements FieldMapper.ValueWriter
{
	@Override
	public final void write(final Field field, final Object value, final ContentValues values) {
		FieldMapper.writeFieldF(field, value, values);
	}
}
