/*
 * Calls onSelect with the stored language string when invoked; the callback's return value is
 * discarded and Unit is returned.
 */
package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
   public final int variant;
   public final Function1 onSelect;
   public final String language;

   public StringCallbackAction(Function1 onSelect, String language, int variant) {
      this.variant = variant;
      this.onSelect = onSelect;
      this.language = language;
   }

   @Override
   public final Object invoke() {
      // Both branches are identical, so the variant does not change what is passed.
      switch (this.variant) {
         case 0: {
            this.onSelect.invoke(this.language);
            break;
         }
         default: {
            this.onSelect.invoke(this.language);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
