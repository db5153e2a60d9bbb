package db.mapping;

import android.content.ContentValues;

import java.lang.reflect.Field;

/**
 * Stateless adapter that only forwards to FieldMapper.writeFieldG, so one instance can be shared.
 */
final class ValuesWriterG implements FieldMapper.ValueWriter
{
	@Override
	public final void write(final Field field, final Object value, final ContentValues values) {
		FieldMapper.writeFieldG(field, value, values);
	}
}
