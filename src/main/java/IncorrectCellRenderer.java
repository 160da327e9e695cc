import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * A renderer for the exercise tables, allows to display colored rows based on
 * the answer,
 *
 */
public class IncorrectCellRenderer extends DefaultTableCellRenderer {

	/**
	 * Holds one code per row, indexed by the row number the table passes in. A row past the end of
	 * the array throws ArrayIndexOutOfBoundsException.
	 */
	private int[] correctArray;

	/**
	 * Creates a renderer.
	 *
	 * @param correctArray The answer state of each row (0, 1 or 2).
	 */

	public IncorrectCellRenderer(int[] correctArray) {
		this.correctArray = correctArray;
	}

	/**
	 * Renders a cell
	 *
	 * @param table JTable containing the table.
	 * @param value the value of the cell
	 * @param isSelected Is the cell selected?
	 * @param hasFocus Is the cell focused?
	 * @param row The row number
	 * @param column The column number
	 */

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// The superclass returns this same renderer for every cell. A code other than 0, 1 or 2
		// therefore keeps whatever colour the previously rendered cell set.
		Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		if (correctArray[row] == 0) {
			// Code 0 draws near-black, 1 green and 2 red.
			cell.setForeground(new Color(16, 16, 16));
		} else if (correctArray[row] == 1) {
			cell.setForeground(new Color(47, 194, 32));
		} else if (correctArray[row] == 2) {
			cell.setForeground(new Color(207, 40, 15));
		}
		return cell;
	}
}
