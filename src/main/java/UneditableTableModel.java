import javax.swing.table.DefaultTableModel;

/**
 * The Class UneditableTableModel.
 * 
 */
public class UneditableTableModel extends DefaultTableModel {

	/**
	 * Overrides DefaultTableModel#isCellEditable(int, int) to always return
	 * false.
	 * 
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Every cell is read-only, whatever its row or column.
		return false;
	}

}
