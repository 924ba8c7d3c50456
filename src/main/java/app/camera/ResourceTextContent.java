/*
 * Keeps a title and a message resource id and, when invoked, forwards them to
 * ScanScreenKt.ProcessingStatus.
 */
package app.camera;

public final class ResourceTextContent implements sf.e_2 {
   public final int $titleRes;
   public final int $messageRes;

   public ResourceTextContent(int titleRes, int messageRes, int flags) {
      this.$titleRes = titleRes;
      this.$messageRes = messageRes;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      j2.s_2 composer = (j2.s_2) composerArg;
      // The flags come from j2.t_2.D(1), not from changedArg.
      int changed = j2.t_2.D(1);
      ScanScreenKt.ProcessingStatus(this.$titleRes, this.$messageRes, composer, changed);
      return df.z_2.a;
   }
}
