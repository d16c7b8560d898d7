/*
 * Bundle keys and the intent action that IabList uses to send a product purchase request to the
 * payment app.
 */
package com.dalvedor.sniper;

public class Constant {
	
	public final static String ProductId = "PID";
	public final static String ProductName = "PNAME";
	public final static String ProductDesc = "PDESC";
	public final static String FromPackageName = "FROMPACKAGENAME";
	public final static String GameName = "GAMENAME";
	public final static String CheckOutAppActionName = "com.ray3dgame.request.payment";
}
