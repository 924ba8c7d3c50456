/*
 * Holds the inputs of ScanScreenKt.LanguageList: items, query, a boolean, three plain callbacks, a
 * select callback, tags and a tag callback. On invoke it passes them on in that order.
 */
package app.camera;

import java.util.List;

public final class ListPanelContent implements sf.e_2 {
   public final List $items;
   public final String $query;
   public final boolean $loading;
   public final sf.a_2 $onOpen;
   public final sf.a_2 $onRefresh;
   public final sf.a_2 $onClose;
   public final sf.c_2 $onSelect;
   public final List $tags;
   public final sf.c_2 $onTagSelect;

   public ListPanelContent(List items, String query, boolean loading, sf.a_2 onOpen, sf.a_2 onRefresh, sf.a_2 onClose, sf.c_2 onSelect, List tags,
         sf.c_2 onTagSelect, int flags) {
      this.$items = items;
      this.$query = query;
      this.$loading = loading;
      this.$onOpen = onOpen;
      this.$onRefresh = onRefresh;
      this.$onClose = onClose;
      this.$onSelect = onSelect;
      this.$tags = tags;
      this.$onTagSelect = onTagSelect;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      j2.s_2 composer = (j2.s_2) composerArg;
      // The flags come from j2.t_2.D(12610561) rather than from changedArg; 12610561 is the
      // 12610560 that DocumentStatusPanel passes directly, with the lowest bit set.
      int changed = j2.t_2.D(12610561);
      ScanScreenKt.LanguageList(this.$items, this.$query, this.$loading, this.$onOpen, this.$onRefresh, this.$onClose, this.$onSelect, this.$tags,
            this.$onTagSelect, composer, changed);
      return df.z_2.a;
   }
}
