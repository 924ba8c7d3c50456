/*
 * Holds an icon, two strings, a click callback and an enabled flag, and on invoke forwards them
 * unchanged, together with the composer, to ScanScreenKt.ReadTextRow.
 */
package app.camera;

public final class ContentBlockRenderer implements sf.e_2 {
   public final k3.f_2 $icon;
   public final String $title;
   public final String $subtitle;
   public final sf.a_2 $onClick;
   public final boolean $enabled;

   public ContentBlockRenderer(k3.f_2 icon, String title, String subtitle, sf.a_2 onClick, boolean enabled, int flags) {
      this.$icon = icon;
      this.$title = title;
      this.$subtitle = subtitle;
      this.$onClick = onClick;
      this.$enabled = enabled;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      j2.s_2 composer = (j2.s_2) composerArg;
      // The flags come from j2.t_2.D(433) rather than from changedArg, so whatever the caller
      // passes as the second argument is ignored.
      int changed = j2.t_2.D(433);
      ScanScreenKt.ReadTextRow(this.$icon, this.$title, this.$subtitle, this.$onClick, this.$enabled, composer, changed);
      return df.z_2.a;
   }
}
