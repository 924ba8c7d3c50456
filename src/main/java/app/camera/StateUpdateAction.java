/*
 * Runs one of two handlers over six untyped slots whose meaning depends on variant. Variant 0
 * starts navigation and launches a SuspendBlock on the given scope, guarded by a boolean state.
 * Any other variant copies the registry, key, saver, fifth slot and inputs into a u2.a_2 holder.
 */
package app.camera;

import app.media.SuspendBlock;

import app.textextract.AiScanViewModel;
import app.textextract.OcrViewModel;

import eg.h0_2;

import j2.x0_2;

import scan2.ScanViewModel;

public final class StateUpdateAction implements sf.a_2 {
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   public StateUpdateAction(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            v6.t_2 navigator = (v6.t_2) this.first;
            eg.w_2 scope = (eg.w_2) this.second;
            x0_2 isNavigating = (x0_2) this.third;
            ScanViewModel viewModel = (ScanViewModel) this.fourth;
            AiScanViewModel handler = (AiScanViewModel) this.fifth;
            OcrViewModel ocrViewModel = (OcrViewModel) this.sixth;
            // Only the first click starts navigation and the background pass.
            if (!(Boolean) isNavigating.getValue()) {
               // The flag is set before navigator.b() and the launch and is never reset here, so
               // later invocations return without doing anything.
               isNavigating.setValue(Boolean.TRUE);
               navigator.b();
               eg.z_2.v(scope, h0_2.a, null, new SuspendBlock(viewModel, handler, ocrViewModel, null, 5), 2);
            }
            return df.z_2.a;
         }
         default: {
            u2.a_2 holder = (u2.a_2) this.first;
            u2.i saver = (u2.i) this.second;
            u2.e_2 registry = (u2.e_2) this.third;
            String key = (String) this.fourth;
            Object[] inputs = (Object[]) this.sixth;
            u2.e_2 currentRegistry = holder.V;
            // needsReregister stays 1 when the key differs and becomes registryChanged when it
            // matches: a new key with the same registry gives 1, a new registry with the same key
            // gives 1, and both unchanged gives 0.
            int needsReregister = 1;
            int registryChanged;
            if (currentRegistry != registry) {
               holder.V = registry;
               registryChanged = 1;
            } else {
               registryChanged = 0;
            }
            if (!tf.k_2.a(holder.W, key)) {
               holder.W = key;
            } else {
               needsReregister = registryChanged;
            }
            // The saver, the fifth slot and the inputs are overwritten on every call, even when
            // nothing is re-registered.
            holder.U = saver;
            holder.X = this.fifth;
            holder.Y = inputs;
            // A changed registry or key drops the old entry and registers again.
            u2.d_2 entry = holder.Z;
            if (entry != null && needsReregister != 0) {
               ((p4.k_2) entry).p();
               holder.Z = null;
               holder.c();
            }
            return df.z_2.a;
         }
      }
   }
}
