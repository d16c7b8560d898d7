/*
 * Turns a list of ProductDetail entries into list rows, each built from the product_item layout
 * with its subject and price text filled in from the entry at that position.
 */
package com.iab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalvedor.sniper.R;
import com.iab.Products.ProductDetail;

import java.util.ArrayList;

public class ProductListAdapter extends ArrayAdapter<ProductDetail> {

	public ProductListAdapter(Context context, ArrayList<ProductDetail> products) {
		super(context, R.layout.product_item, products);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row already holds the product_item views, so only a new row is inflated; both
		// texts are overwritten below either way.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.product_item, parent, false);
		}
		ProductDetail pDetail = getItem(position);
		((TextView) convertView.findViewById(R.id.subject)).setText(pDetail.subject);
		((TextView) convertView.findViewById(R.id.price)).setText(pDetail.price);
		return convertView;
	}
}
