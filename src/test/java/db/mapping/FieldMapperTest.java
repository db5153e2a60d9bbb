/*
 * Checks FieldMapper's reflection mapping on Row. Row's fields cover every type that has a writer,
 * plus a static int and a double that have none. Writing must yield exactly seven values keyed by
 * field name. Reading must fill only fields that have both a reader and a matching column, taken
 * from MatrixCursor rows moved to the first row.
 */
package db.mapping;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.MatrixCursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldMapperTest {
	static class Row {
		static int shared = 7;
		private int level = 3;
		private Integer score = 40;
		private long seen = 5L;
		private Long coins = 6L;
		private boolean vip = true;
		private Boolean beta = false;
		private String name = "li";
		private double ratio = 0.5;
	}

	@Test
	public void fieldsBecomeContentValues() {
		ContentValues values = FieldMapper.toContentValues(new Row());
		// Seven of nine fields: the static shared and the double ratio get no entry.
		assertEquals(7, values.size());
		assertEquals(3, values.get("level"));
		assertEquals(40, values.get("score"));
		assertEquals(5L, values.get("seen"));
		assertEquals(6L, values.get("coins"));
		assertEquals(true, values.get("vip"));
		assertEquals(false, values.get("beta"));
		assertEquals("li", values.get("name"));
	}

	@Test
	public void cursorRowFillsFields() {
		MatrixCursor cursor = new MatrixCursor(new String[] {"name", "level", "score"});
		cursor.addRow(new Object[] {"wang", 9, 99});
		cursor.moveToFirst();
		Row row = new Row();
		FieldMapper.fromCursor(row, cursor);
		assertEquals("wang", row.name);
		assertEquals(9, row.level);
		assertEquals(Integer.valueOf(99), row.score);
	}

	@Test
	public void fieldsWithoutColumnOrReaderAreLeftAlone() {
		// seen has a column but long has no reader, ratio has no reader, and shared is static, so
		// only level may change.
		MatrixCursor cursor = new MatrixCursor(new String[] {"level", "seen", "ratio", "shared"});
		cursor.addRow(new Object[] {1, 2L, 3.5, 4});
		cursor.moveToFirst();
		Row row = new Row();
		FieldMapper.fromCursor(row, cursor);
		assertEquals(1, row.level);
		assertEquals("li", row.name);
		assertEquals(5L, row.seen);
		assertEquals(0.5, row.ratio, 0);
		assertEquals(7, Row.shared);
	}
}
