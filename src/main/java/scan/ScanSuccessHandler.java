package scan;

import functions.Function1;

import tasks.SuccessListener;

public final class ScanSuccessHandler implements SuccessListener {
	/**
	 * This must be set before onSuccess, because the empty constructor leaves it null.
	 */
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
