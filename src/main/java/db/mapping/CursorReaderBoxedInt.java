/*
 * Reads an Integer field: fromCursor selects this by Integer.class, and readInt's int is boxed
 * when set, so the field never becomes null.
 */
package db.mapping;

import android.database.Cursor;

import java.lang.reflect.Field;

/**
 * Forwards to FieldMapper.readInt, the same target as CursorReaderInt, and keeps no state.
 */
final class CursorReaderBoxedInt implements FieldMapper.CursorReader
{
	@Override
	public final void read(final Field field, final Object obj, final Cursor cursor, final int index) {
		FieldMapper.readInt(field, obj, cursor, index);
	}
}
