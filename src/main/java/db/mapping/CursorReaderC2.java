package db.mapping;

import android.database.Cursor;

import java.lang.reflect.Field;

/**
 * Forwards to FieldMapper.readFieldC, the same target as CursorReaderC, and keeps no state.
 */
final class CursorReaderC2 implements FieldMapper.CursorReader
{
	@Override
	public final void read(final Field field, final Object obj, final Cursor cursor, final int index) {
		FieldMapper.readFieldC(field, obj, cursor, index);
	}
}
