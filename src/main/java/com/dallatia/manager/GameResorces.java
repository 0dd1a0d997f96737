package com.dallatia.manager;

import org.andengine.util.adt.list.FloatArrayList;
import org.andengine.util.adt.list.IFloatList;

/**
 * static fields are shared app-wide; both ratios stay 0 until assigned.
 */
public class GameResorces {
	// ekran orani tutuyoruz burada
	public static float HEIGHT_ORAN, WIDTH_ORAN;
	// x ve y degerlerini liste olarak tutuyoruz
	public static IFloatList xFloatList = new FloatArrayList(10);
	/**
	 * 10 is only starting capacity; the list still grows.
	 */
	public static IFloatList yFloatList = new FloatArrayList(10);

}
