package db.mapping;

import android.database.Cursor;

import java.lang.reflect.Field;

/**
 * Stateless adapter that only forwards each read to FieldMapper.readFieldB, keeping no state.
 */
final class CursorReaderB implements FieldMapper.CursorReader
{
	@Override
	public final void read(final Field field, final Object obj, final Cursor cursor, final int index) {
		FieldMapper.readFieldB(field, obj, cursor, index);
	}
}
