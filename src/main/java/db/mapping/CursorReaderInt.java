/*
 * Reads a primitive int field: fromCursor selects this adapter by int.class and passes a column
 * index it has already found present.
 */
package db.mapping;

import android.database.Cursor;

import java.lang.reflect.Field;

/**
 * Stateless adapter that only forwards each read to FieldMapper.readInt, keeping no state.
 */
final class CursorReaderInt implements FieldMapper.CursorReader
{
	@Override
	public final void read(final Field field, final Object obj, final Cursor cursor, final int index) {
		FieldMapper.readInt(field, obj, cursor, index);
	}
}
