/*
 * Dispatches on kind to one of four jobs that all share the single int held as limit. Kind 0 runs
 * a SELECT on workspec and maps each row into an n_2, binding limit inside the query's LIMIT
 * expression; kind 1 calls v2.p_2.k with the current snapshot; kind 2 and every other kind write a
 * seconds-remaining text through x_2.a, using the same int as the number of seconds. The two-int
 * constructor takes limit before kind, the reverse of the field order, and the second constructor
 * fixes kind 1.
 */
package work.db.query;

import app.tasks.b0_2;
import app.tasks.h0_2;
import app.tasks.i0_2;

import df.z_2;

import e4.x_2;

import work.db.query.n_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.barcode.le_2;
import app.barcode.mf_2;

import prefetch.k0_2;

public final class WorkSpecQuery implements sf.c_2 {
	public final int kind;
	public final int limit;

	public WorkSpecQuery(int limit, int kind) {
		this.kind = kind;
		this.limit = limit;
	}

	@Override
	public final Object invoke(Object obj) {
		int limit = this.limit;
		switch (this.kind) {
			case 0:
				o7.a_2 connect = (o7.a_2) obj;
				tf.k_2.e(connect, "_connection");
				// Returns rows with state 0 and schedule_requested_at -1 in ascending
				// last_enqueue_time order, capped at limit minus the count of rows with
				// schedule_requested_at other than -1, empty content_uri_triggers and state not in
				// 2, 3, 5, never below 0. Example: limit 20 and 15 such rows give LIMIT 5; 25 rows
				// give LIMIT 0 and an empty list.
				o7.c_2 statement = connect.g0("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
				try {
					// The only placeholder is the ? inside MAX, so index 1 binds limit there.
					statement.h(1, limit);
					// Each column position is looked up by name once before the loop, so every row
					// reads by index and the column order of SELECT * does not matter.
					int idIndex = mf_2.c(statement, "id");
					int stateIndex = mf_2.c(statement, "state");
					int workerClassIndex = mf_2.c(statement, "worker_class_name");
					int inputMergerIndex = mf_2.c(statement, "input_merger_class_name");
					int inputIndex = mf_2.c(statement, "input");
					int outputIndex = mf_2.c(statement, "output");
					int initialDelayIndex = mf_2.c(statement, "initial_delay");
					int intervalIndex = mf_2.c(statement, "interval_duration");
					int flexIndex = mf_2.c(statement, "flex_duration");
					int runAttemptIndex = mf_2.c(statement, "run_attempt_count");
					int backoffPolicyIndex = mf_2.c(statement, "backoff_policy");
					int backoffDelayIndex = mf_2.c(statement, "backoff_delay_duration");
					int lastEnqueueIndex = mf_2.c(statement, "last_enqueue_time");
					int minRetentionIndex = mf_2.c(statement, "minimum_retention_duration");
					int scheduleRequestedIndex = mf_2.c(statement, "schedule_requested_at");
					int foregroundIndex = mf_2.c(statement, "run_in_foreground");
					int quotaPolicyIndex = mf_2.c(statement, "out_of_quota_policy");
					int periodCountIndex = mf_2.c(statement, "period_count");
					int generationIndex = mf_2.c(statement, "generation");
					int overrideIndex = mf_2.c(statement, "next_schedule_time_override");
					int overrideGenerationIndex = mf_2.c(statement, "next_schedule_time_override_generation");
					int stopReasonIndex = mf_2.c(statement, "stop_reason");
					int traceTagIndex = mf_2.c(statement, "trace_tag");
					int backoffIndex = mf_2.c(statement, "backoff_on_system_interruptions");
					int networkTypeIndex = mf_2.c(statement, "required_network_type");
					int networkRequestIndex = mf_2.c(statement, "required_network_request");
					int chargingIndex = mf_2.c(statement, "requires_charging");
					int idleIndex = mf_2.c(statement, "requires_device_idle");
					int batteryIndex = mf_2.c(statement, "requires_battery_not_low");
					int storageIndex = mf_2.c(statement, "requires_storage_not_low");
					int contentDelayIndex = mf_2.c(statement, "trigger_content_update_delay");
					int maxContentDelayIndex = mf_2.c(statement, "trigger_max_content_delay");
					int contentUrisIndex = mf_2.c(statement, "content_uri_triggers");
					ArrayList<n_2> arrayList = new ArrayList<>();
					// The loop runs while statement.Z() returns true and adds one n_2 per pass, so
					// no matching rows give an empty list.
					while (statement.Z()) {
						String id = statement.q(idIndex);
						i0_2 state = le_2.e((int) statement.getLong(stateIndex));
						String workerClassName = statement.q(workerClassIndex);
						String inputMergerClassName = statement.q(inputMergerIndex);
						byte[] inputBlob = statement.getBlob(inputIndex);
						a8.j_2 data = a8.j_2.b;
						a8.j_2 input = ea.a_2.a(inputBlob);
						a8.j_2 output = ea.a_2.a(statement.getBlob(outputIndex));
						long initialDelay = statement.getLong(initialDelayIndex);
						long intervalDuration = statement.getLong(intervalIndex);
						long flexDuration = statement.getLong(flexIndex);
						int runAttemptCount = (int) statement.getLong(runAttemptIndex);
						a8.a_2 backoffPolicy = le_2.b((int) statement.getLong(backoffPolicyIndex));
						long backoffDelayDuration = statement.getLong(backoffDelayIndex);
						long lastEnqueueTime = statement.getLong(lastEnqueueIndex);
						long minimumRetentionDuration = statement.getLong(minRetentionIndex);
						long scheduleRequestedAt = statement.getLong(scheduleRequestedIndex);
						// Integer flag columns map any nonzero value to true, so 2 reads as true
						// just like 1.
						boolean runInForeground = ((int) statement.getLong(foregroundIndex)) != 0;
						h0_2 outOfQuotaPolicy = le_2.d((int) statement.getLong(quotaPolicyIndex));
						int periodCount = (int) statement.getLong(periodCountIndex);
						int generation = (int) statement.getLong(generationIndex);
						long nextScheduleTimeOverride = statement.getLong(overrideIndex);
						int nextScheduleTimeOverrideGeneration = (int) statement.getLong(overrideGenerationIndex);
						int stopReason = (int) statement.getLong(stopReasonIndex);
						// trace_tag and backoff_on_system_interruptions are the only columns
						// checked for SQL NULL; a NULL there stays null instead of becoming text
						// or false.
						String traceTag = statement.isNull(traceTagIndex) ? null : statement.q(traceTagIndex);
						Number backoffValue = statement.isNull(backoffIndex) ? null : Integer.valueOf((int) statement.getLong(backoffIndex));
						// Three outcomes: NULL gives null, 0 gives false, any other number gives
						// true.
						Boolean backoffOnSystemInterruptions = backoffValue != null ? Boolean.valueOf(backoffValue.intValue() != 0) : null;
						b0_2 networkType = le_2.c((int) statement.getLong(networkTypeIndex));
						j8.f_2 networkRequest = le_2.g(statement.getBlob(networkRequestIndex));
						boolean requiresCharging = ((int) statement.getLong(chargingIndex)) != 0;
						boolean requiresDeviceIdle = ((int) statement.getLong(idleIndex)) != 0;
						boolean requiresBatteryNotLow = ((int) statement.getLong(batteryIndex)) != 0;
						boolean requiresStorageNotLow = ((int) statement.getLong(storageIndex)) != 0;
						long triggerContentUpdateDelay = statement.getLong(contentDelayIndex);
						long triggerMaxContentDelay = statement.getLong(maxContentDelayIndex);
						LinkedHashSet contentUriTriggers = le_2.a(statement.getBlob(contentUrisIndex));
						// The constraint columns are grouped into one a8.e_2, which the n_2
						// constructor takes as a single argument.
						a8.e_2 constraints = new a8.e_2(
								networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
						n_2 workSpec = new n_2(id, state, workerClassName, inputMergerClassName, input,
								output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
								lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration,
								stopReason, traceTag, backoffOnSystemInterruptions);
						arrayList.add(workSpec);
					}
					return arrayList;
				} finally {
					statement.close();
				}
			case 1:
				k0_2 node = (k0_2) obj;
				// The observer is taken only from a non-null snapshot; with no snapshot, the
				// snapshot and the observer passed to k are both null.
				v2.f_2 snapshot = v2.p_2.e();
				sf.c_2 observer = snapshot != null ? snapshot.e() : null;
				v2.p_2.k(snapshot, v2.p_2.h(snapshot), observer);
				return z_2.a;
			case 2:
				tf.k_2.e((e4.z_2) obj, "$this$semantics");
				// Here the same int counts seconds: limit 30 yields the text Rate limit
				// explanation. 30 seconds remaining.
				x_2.a(
						(e4.z_2) obj,
						"Rate limit explanation. " + limit + " seconds remaining."
				);
				return z_2.a;
			default:
				tf.k_2.e((e4.z_2) obj, "$this$semantics");
				// Shorter form used by every other kind: limit 30 yields 30 seconds remaining.
				x_2.a((e4.z_2) obj, limit + " seconds remaining");
				return z_2.a;
		}
	}

	/**
	 * Fixes kind 1 and keeps limit; source is not stored.
	 */
	public WorkSpecQuery(l1.r_2 source, int limit) {
		this.kind = 1;
		this.limit = limit;
	}
}
