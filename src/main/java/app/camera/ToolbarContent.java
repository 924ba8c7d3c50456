/*
 * Draws the scan screen's top bar. Variant 0 builds the bar and supplies a nested variant-1
 * instance, sharing the same onOpenGallery callback, as its navigation icon.
 */
package app.camera;

import f2.a1_2;
import f2.b1_2;
import f2.n7_2;
import f2.z0_2;

import j1.d1_2;

public final class ToolbarContent implements sf.e_2 {
   // 0 draws the top bar, anything else its gallery icon button.
   public final int variant;
   public final sf.a_2 $onOpenGallery;

   public ToolbarContent(int variant, sf.a_2 onOpenGallery) {
      this.variant = variant;
      this.$onOpenGallery = onOpenGallery;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      df.z_2 unit = df.z_2.a;
      switch (this.variant) {
         case 0: {
            j2.s_2 composer = (j2.s_2) composerArg;
            int changed = (Integer) changedArg;
            // Drawing gives way to composer.R() only when changed & 3 equals 2: changed = 3 gives
            // 3 and draws, while changed = 2 does not.
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               r2.d_2 title = ScanScreenKt.TopBarTitle;
               r2.d_2 navigationIcon = r2.i.c(1426765926, new ToolbarContent(1, this.$onOpenGallery), composer);
               d1_2 defaultInsets = n7_2.a;
               // The colour handed to n7_2.a is field n of the z0_2 value read through
               // composer.j(a1_2.a); the title slot uses ScanScreenKt.TopBarTitle.
               f2.y_2.a(title, null, navigationIcon, null, 0.0F, null, n7_2.a(((z0_2) composer.j(a1_2.a)).n, 0L, composer, 30), null, null,
                     composer, 390, 442);
            } else {
               composer.R();
            }
            return unit;
         }
         default: {
            j2.s_2 composer = (j2.s_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               r2.d_2 galleryIcon = ScanScreenKt.GalleryIconCache;
               // The icon content is the shared ScanScreenKt.GalleryIconCache value, and the click
               // goes straight to onOpenGallery.
               b1_2.g(this.$onOpenGallery, null, false, null, null, galleryIcon, composer, 1572864, 62);
            } else {
               composer.R();
            }
            return unit;
         }
      }
   }
}
