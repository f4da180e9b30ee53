// Stand-in for appcompat's Toolbar menu presenter: the item whose action view is expanded.
package widget;

import menu.ExpandableMenuItem;

public final class ExpandedMenuPresenter {
    public ExpandableMenuItem currentExpandedItem;
}
