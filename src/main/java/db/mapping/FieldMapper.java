/*
 * Two static maps keyed by a field's exact declared class choose the adapter. Every adapter calls
 * back into the package-level read and write helpers below, which do the actual Cursor or
 * ContentValues access. toContentValues and fromCursor both walk getDeclaredFields, so inherited
 * fields are never mapped, and they skip any field whose type has no entry. The maps are filled
 * once in the static block and only read afterwards.
 */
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

	/**
	 * Lookup is by exact class, so int and Integer need separate entries, and a type such as
	 * double finds nothing and is skipped.
	 */
	private static final Map<Class<?>, CursorReader> READERS = new HashMap<>();
	private static final Map<Class<?>, ValueWriter> WRITERS = new HashMap<>();

	static {
		READERS.put(String.class, new CursorReaderString());
		READERS.put(int.class, new CursorReaderInt());
		READERS.put(Integer.class, new CursorReaderBoxedInt());
		// Readers cover only String, int and Integer, so long and boolean fields and their boxed
		// forms are written out but never read back.
		WRITERS.put(int.class, new ValuesWriterInt());
		WRITERS.put(Integer.class, new ValuesWriterBoxedInt());
		WRITERS.put(long.class, new ValuesWriterLong());
		WRITERS.put(Long.class, new ValuesWriterBoxedLong());
		WRITERS.put(boolean.class, new ValuesWriterBoolean());
		WRITERS.put(Boolean.class, new ValuesWriterBoxedBoolean());
		WRITERS.put(String.class, new ValuesWriterString());
	}

	// Each field whose type has a writer, under the field's name.
	public static ContentValues toContentValues(final Object obj) {
		final ContentValues values = new ContentValues();
		for (final Field field : obj.getClass().getDeclaredFields()) {
			final ValueWriter writer = WRITERS.get(field.getType());
			// A static field is skipped even when its type has a writer; setAccessible is what
			// lets private fields be read.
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
			// getColumnIndex gives -1 when no column has the field's name, and the check below
			// then leaves that field untouched.
			final int index = cursor.getColumnIndex(field.getName());
			if (reader != null && index >= 0 && !Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				reader.read(field, obj, cursor, index);
			}
		}
	}

	static void readString(final Field field, final Object obj, final Cursor cursor, final int index) {
		set(field, obj, cursor.getString(index));
	}

	static void readInt(final Field field, final Object obj, final Cursor cursor, final int index) {
		set(field, obj, cursor.getInt(index));
	}

	static void writeInt(final Field field, final Object value, final ContentValues values) {
		// The value comes from Field.get, already boxed; a null from an Integer field is stored as
		// a null value under the name.
		values.put(field.getName(), (Integer) value);
	}

	static void writeLong(final Field field, final Object value, final ContentValues values) {
		values.put(field.getName(), (Long) value);
	}

	static void writeBoolean(final Field field, final Object value, final ContentValues values) {
		values.put(field.getName(), (Boolean) value);
	}

	static void writeString(final Field field, final Object value, final ContentValues values) {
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
