/*
 * Binds ReaderCatalogFragment's chapter list field to the layout's list view in the constructor
 * and clears it in unbind, which throws if called a second time.
 */
package com.elnora.read.framgent;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.read.R;

public class ReaderCatalogFragment_ViewBinding implements Unbinder {
  private ReaderCatalogFragment target;

  public ReaderCatalogFragment_ViewBinding(ReaderCatalogFragment target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id.
    target.lv_chapter_list = Utils.findRequiredViewAsType(source, R.id.listview, "field 'lv_chapter_list'", ListView.class);
  }

  @Override
  public void unbind() {
    ReaderCatalogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_chapter_list = null;
  }
}
