/*
 * Bridges a Play services success callback to a Kotlin function: onSuccess hands the task's
 * result, unchanged, to callback.
 */
package scan;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class ScanSuccessHandler implements OnSuccessListener {
	public Function1 callback;

	public ScanSuccessHandler(Function1 callback) {
		this.callback = callback;
	}

	public ScanSuccessHandler() {
	}

	@Override
	public void onSuccess(Object result) {
		callback.invoke(result);
	}
}
