package db.mapping;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps an object's declared, non-static fields to ContentValues (column = field name) and fills them
 * from a Cursor row, through one shared, stateless adapter for each field type.
 */
public final class FieldMapper
{
	public interface CursorReader {
		void read(Field field, Object obj, Cursor cursor, int index);
	}

	public interface ValueWriter {
		void write(Field field, Object value, ContentValues values);
	}

	private static final Map<Class<?>, CursorReader> READERS = new HashMap<>();
	private static final Map<Class<?>, ValueWriter> WRITERS = new HashMap<>();

	static {
		READERS.put(String.class, new CursorReaderB());
		READERS.put(int.class, new CursorReaderC());
		READERS.put(Integer.class, new CursorReaderC2());
		WRITERS.put(int.class, new ValuesWriterE());
		WRITERS.put(Integer.class, new ValuesWriterE2());
		WRITERS.put(long.class, new ValuesWriterF());
		WRITERS.put(Long.class, new ValuesWriterF2());
		WRITERS.put(boolean.class, new ValuesWriterG());
		WRITERS.put(Boolean.class, new ValuesWriterG2());
		WRITERS.put(String.class, new ValuesWriterH());
	}

	// Each field whose type has a writer, under the field's name.
	public static ContentValues toContentValues(final Object obj) {
		final ContentValues values = new ContentValues();
		for (final Field field : obj.getClass().getDeclaredFields()) {
			final ValueWriter writer = WRITERS.get(field.getType());
			if (writer != null && !Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				try {
					writer.write(field, field.get(obj), values);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return values;
	}

	// Each field whose type has a reader and whose name is a column, from the cursor's current row.
	public static void fromCursor(final Object obj, final Cursor cursor) {
		for (final Field field : obj.getClass().getDeclaredFields()) {
			final CursorReader reader = READERS.get(field.getType());
			final int index = cursor.getColumnIndex(field.getName());
			if (reader != null && index >= 0 && !Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				reader.read(field, obj, cursor, index);
			}
		}
	}

	static void readFieldB(final Field field, final Object obj, final Cursor cursor, final int index) {
		set(field, obj, cursor.getString(index));
	}

	static void readFieldC(final Field field, final Object obj, final Cursor cursor, final int index) {
		set(field, obj, cursor.getInt(index));
	}

	static void writeFieldE(final Field field, final Object value, final ContentValues values) {
		values.put(field.getName(), (Integer) value);
	}

	static void writeFieldF(final Field field, final Object value, final ContentValues values) {
		values.put(field.getName(), (Long) value);
	}

	static void writeFieldG(final Field field, final Object value, final ContentValues values) {
		values.put(field.getName(), (Boolean) value);
	}

	static void writeFieldH(final Field field, final Object value, final ContentValues values) {
		values.put(field.getName(), (String) value);
	}

	private static void set(final Field field, final Object obj, final Object value) {
		try {
			field.set(obj, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
