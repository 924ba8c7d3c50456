/*
 * Runs one of two UPDATE statements on workspec, chosen by kind, binding time to the updated
 * column and id to the WHERE clause.
 */
package work.db.query;

import df.z_2;

import app.barcode.lf_2;

public final class WorkSpecTimeUpdate implements sf.c_2 {
	public final int kind;
	public final long time;
	public final String id;

	public WorkSpecTimeUpdate(int kind, long time, String id) {
		this.kind = kind;
		this.time = time;
		this.id = id;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				long requestedAt = this.time;
				String id = this.id;
				o7.a_2 connect = (o7.a_2) obj;
				tf.k_2.e(connect, "_connection");
				o7.c_2 statement = connect.g0("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
				int changedRows;
				try {
					statement.h(1, requestedAt);
					statement.O(2, id);
					statement.Z();
					// Read on the same connection right after the update runs and before the
					// statement closes; this int is what kind 0 returns.
					changedRows = lf_2.a(connect);
				} finally {
					statement.close();
				}
				return changedRows;
			// Any kind other than 0 updates last_enqueue_time instead and returns z_2.a rather
			// than an int.
			default:
				long enqueueTime = this.time;
				String workId = this.id;
				o7.a_2 connection = (o7.a_2) obj;
				tf.k_2.e(connection, "_connection");
				o7.c_2 updateStatement = connection.g0("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
				try {
					updateStatement.h(1, enqueueTime);
					updateStatement.O(2, workId);
					updateStatement.Z();
				} finally {
					updateStatement.close();
				}
				return z_2.a;
		}
	}
}
