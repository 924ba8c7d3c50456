package app.camera;

public final class StringCallbackAction implements sf.a_2 {
   public final int variant;
   public final sf.c_2 $onSelect;
   public final String $language;

   public StringCallbackAction(sf.c_2 onSelect, String language, int variant) {
      this.variant = variant;
      this.$onSelect = onSelect;
      this.$language = language;
   }

   /**
    * Both variants pass the stored language to onSelect. The language is fixed at construction, so
    * each entry needs its own instance.
    */
   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            this.$onSelect.invoke(this.$language);
            break;
         }
         default: {
            this.$onSelect.invoke(this.$language);
            break;
         }
      }
      return df.z_2.a;
   }
}
