/*
 * Builds the fixed catalog of seven coin packs that IabList displays and matches against the
 * payment app's reply. retrieveProductInfo appends to the instance's list and returns that same
 * list, so calling it twice on one Products would give fourteen entries. IabList creates a new
 * Products each time.
 */
package com.iab;

import java.util.ArrayList;

public final class Products {
	

	
	ArrayList<ProductDetail> mproductlist = new ArrayList<ProductDetail>();
	
	public ArrayList<ProductDetail> retrieveProductInfo(){
		
	
		
		ProductDetail pDetail = new ProductDetail();
		// Each productId is "c" followed by the coin count (for example c6000 for 6000); AddCoins
		// matches on this id.
		pDetail.subject = "6000 coins";
		pDetail.productId = "c6000";
		pDetail.coins = 6000;
		pDetail.price = "$0.99";
		mproductlist.add(pDetail);
		
		 pDetail = new ProductDetail();
		pDetail.subject = "20000 coins";
		pDetail.productId = "c20000";
		pDetail.coins = 20000;
		pDetail.price = "$2.99";
		mproductlist.add(pDetail);
		
		pDetail = new ProductDetail();
		pDetail.subject = "50000 coins";
		pDetail.productId = "c50000";
		pDetail.coins = 50000;
		pDetail.price = "$6.99";
		mproductlist.add(pDetail);
		
		pDetail = new ProductDetail();
		pDetail.subject = "75000 coins";
		pDetail.productId = "c75000";
		pDetail.coins = 75000;
		pDetail.price = "$9.99";
		mproductlist.add(pDetail);
		
		
		pDetail = new ProductDetail();
		pDetail.subject = "120000 coins";
		pDetail.productId = "c120000";
		pDetail.coins = 120000;
		pDetail.price = "$15.99";
		mproductlist.add(pDetail);
		
		pDetail = new ProductDetail();
		pDetail.subject = "400000 coins";
		pDetail.productId = "c400000";
		pDetail.coins = 400000;
		pDetail.price = "$55.99";
		mproductlist.add(pDetail);
		
		pDetail = new ProductDetail();
		pDetail.subject = "1000000 coins";
		pDetail.productId = "c1000000";
		pDetail.coins = 1000000;
		pDetail.price = "$99.99";
		mproductlist.add(pDetail);
		
		return mproductlist;
	}


	
	/**
	 * Inner, non-static class, so instances are created from within a Products instance; its
	 * package-private fields are read directly by IabList.
	 */
	public class ProductDetail{
		int coins;
		String subject;
		String productId;
		String price;
		
	}

    
}
