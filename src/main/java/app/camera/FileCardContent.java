/*
 * Renders a file card in one of two layouts, chosen by which constructor is used. Variant 0 builds
 * a padded row with a tinted icon and a column holding a title and a subtitle, calling the
 * composer's node setup directly. Variant 1 wraps the same three values in their own composables
 * and hands them to f2.t2_2.a. In both variants, when the change check fails, only composer.R()
 * runs.
 */
package app.camera;

import animation.i0_2;

import f2.a1_2;
import f2.i5_2;
import f2.j2_2;
import f2.t7_2;
import f2.u7_2;
import f2.y6_2;
import f2.z0_2;

import app.ui.settings.l0;

import j1.h1_2;
import j1.j1_2;
import j1.n1_2;

import j2.l1_2;
import j2.t2_2;

import x2.o_2;

public final class FileCardContent implements sf.f_2 {
   // 0 draws a custom icon row, anything else a list item.
   public final int variant;
   public final String $title;
   public final String $subtitle;
   public final k3.f_2 $icon;

   /**
    * Argument order picks the variant: (title, subtitle, icon) gives variant 1 and (icon, title,
    * subtitle) gives variant 0.
    */
   public FileCardContent(String title, String subtitle, k3.f_2 icon) {
      this.variant = 1;
      this.$title = title;
      this.$subtitle = subtitle;
      this.$icon = icon;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            j2.s_2 composer = (j2.s_2) composerArg;
            int changed = (Integer) changedArg;
            // The guard fails only when changed & 0x11 equals 16: changed = 16 goes to
            // composer.R(), while changed = 17 gives 17 and draws.
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               j1.a0_2 fillWidth = n1_2.a;
               // The same 20 serves as the row padding and as the size passed to n1_2.f between
               // the icon and the text column.
               float padding = 20;
               x2.r_2 rowModifier = j1.b_2.p(fillWidth, padding);
               x2.i verticalAlignment = x2.c_2.e0;
               j1_2 rowPolicy = h1_2.a(j1.h_2.a, verticalAlignment, composer, 48);
               int rowHash = Long.hashCode(composer.T);
               l1_2 rowLocals = composer.l();
               x2.r_2 rowMaterialized = x2.a_2.c(composer, rowModifier);
               x3.f_2 constructor = x3.g_2.b;
               composer.a0();
               // The five setup calls that follow this branch are repeated in the same order for
               // the column below, with the same setters.
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.k0();
               }
               x3.e_2 setPolicy = x3.g_2.f;
               j2.t_2.A(composer, rowPolicy, setPolicy);
               x3.e_2 setLocals = x3.g_2.e;
               j2.t_2.A(composer, rowLocals, setLocals);
               Integer boxedRowHash = rowHash;
               x3.e_2 setHash = x3.g_2.g;
               j2.t_2.s(composer, boxedRowHash, setHash);
               x3.d_2 applyHash = x3.g_2.h;
               j2.t_2.w(composer, applyHash);
               x3.e_2 setModifier = x3.g_2.d;
               j2.t_2.A(composer, rowMaterialized, setModifier);
               o_2 modifier = o_2.a;
               // The icon is sized by n1_2.f with 32 and tinted with field a of the z0_2 value
               // read through composer.j(a1_2.a).
               x2.r_2 iconModifier = n1_2.f(modifier, 32);
               composer.W(1763831984);
               t2_2 colorScheme = a1_2.a;
               long iconTint = ((z0_2) composer.j(colorScheme)).a;
               composer.p(false);
               j2_2.b(this.$icon, null, iconModifier, iconTint, composer, 432, 0);
               j1.b_2.f(composer, n1_2.f(modifier, padding));
               j1.s_2 columnPolicy = j1.q_2.a(j1.h_2.c, x2.c_2.g0, composer, 0);
               int columnHash = Long.hashCode(composer.T);
               l1_2 columnLocals = composer.l();
               x2.r_2 columnMaterialized = x2.a_2.c(composer, modifier);
               composer.a0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.k0();
               }
               j2.t_2.A(composer, columnPolicy, setPolicy);
               j2.t_2.A(composer, columnLocals, setLocals);
               // a1.a_2.r takes the place of the separate s and w calls used for the row,
               // receiving the column hash with the same setHash and applyHash.
               a1.a_2.r(columnHash, composer, setHash, composer, applyHash);
               j2.t_2.A(composer, columnMaterialized, setModifier);
               t2_2 typography = u7_2.a;
               l0 titleStyle = ((t7_2) composer.j(typography)).h;
               l4.k_2 titleWeight = l4.k_2.Y;
               composer.W(-170603268);
               long titleColor = ((z0_2) composer.j(colorScheme)).q;
               composer.p(false);
               // The title uses typography field h, colour field q and weight l4.k_2.Y, while the
               // subtitle below uses typography field k, colour field s and no weight.
               y6_2.b(this.$title, null, titleColor, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
               l0 subtitleStyle = ((t7_2) composer.j(typography)).k;
               composer.W(-170139787);
               long subtitleColor = ((z0_2) composer.j(colorScheme)).s;
               composer.p(false);
               y6_2.b(this.$subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
               // The first p(true) closes the column and the second closes the row, in reverse
               // order of their a0 calls.
               composer.p(true);
               composer.p(true);
            } else {
               composer.R();
            }
            return df.z_2.a;
         }
         default: {
            j2.s_2 composer = (j2.s_2) composerArg;
            int changed = (Integer) changedArg;
            if (composer.O(changed & 1, (changed & 0x11) != 16)) {
               // Title, subtitle and icon, each wrapped through r2.i.c, go to the first, third and
               // fourth parameters of f2.t2_2.a; the other slots get null or 0.0F.
               f2.t2_2.a(r2.i.c(-1346563123, new i5_2(this.$title, 3), composer), null, r2.i.c(1702423722, new i5_2(this.$subtitle, 4), composer),
                     r2.i.c(1287096905, new i0_2(18, this.$icon), composer), null, 0.0F, 0.0F, composer, 27654);
            } else {
               composer.R();
            }
            return df.z_2.a;
         }
      }
   }

   public FileCardContent(k3.f_2 icon, String title, String subtitle) {
      this.variant = 0;
      this.$icon = icon;
      this.$title = title;
      this.$subtitle = subtitle;
   }
}
