/*
 * Mutable holder for the index chosen in a list dialog; it reads 0 until set.
 */
package ralnono.gczx.tool;

/**
 * 选择对话框中选中的序号
 * 
 */
public class OptionSelector {

	private int indexOfArray;

	public int getIndexOfArray() {
		return indexOfArray;
	}

	public void setIndexOfArray(int indexOfArray) {
		this.indexOfArray = indexOfArray;
	}
}
