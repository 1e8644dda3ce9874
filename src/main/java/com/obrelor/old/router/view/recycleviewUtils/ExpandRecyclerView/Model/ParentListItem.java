/*
 * Contract for a parent row in an expandable list: it supplies its child items and whether it
 * starts expanded.
 */
package com.obrelor.old.router.view.recycleviewUtils.ExpandRecyclerView.Model;

import java.util.List;

public interface ParentListItem {

  List<?> getChildItemList();

  boolean isInitiallyExpanded();
}
