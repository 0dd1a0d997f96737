package org.andengine.util.adt.list;

/**
 * Stand-in for AndEngine's IFloatList: a list of primitive floats.
 */
public interface IFloatList {

	/**
	 * No append or remove, unlike AndEngine's.
	 */
	void add(int pIndex, float pItem);

	float get(int pIndex);

	int size();

	void clear();
}
