/*
 * Abstract base for RecyclerView adapters that keeps a private list of strings as its rows. Each
 * row's stable id is derived from its string, and subclasses supply the view holders and binding.
 */
package com.dorvoro.order.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

public abstract class AnimalsAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

  private ArrayList<String> items = new ArrayList<>();

  {
    setHasStableIds(true);
  }


  public String getItem(int i) {
    return items.get(i);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public long getItemId(int position) {
    // The id is the string's hash code, so equal strings get the same id.
    return getItem(position).hashCode();
  }

}
