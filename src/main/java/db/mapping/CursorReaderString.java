/*
 * Reads a String field: fromCursor selects this by String.class, and readString stores
 * cursor.getString's result into the field by reflection.
 */
package db.mapping;

import android.database.Cursor;

import java.lang.reflect.Field;

/**
 * Stateless adapter that only forwards each read to FieldMapper.readString, keeping no state.
 */
final class CursorReaderString implements FieldMapper.CursorReader
{
	@Override
	public final void read(final Field field, final Object obj, final Cursor cursor, final int index) {
		FieldMapper.readString(field, obj, cursor, index);
	}
}
