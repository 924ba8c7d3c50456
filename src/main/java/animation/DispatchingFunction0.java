/*
 * Packs many small no-argument callbacks into one class: the kind chosen at construction selects
 * which branch invoke runs, and first and second carry that branch's two captured values, cast to
 * the types the branch expects. Most branches run a side effect and return df.z_2.a. Others return
 * a computed value such as a match, a file, a Boolean, a number or a descriptor. Branch 25 wraps
 * its work in a new kind 23 instance so that scanViewModel.runIfAllowed decides whether the scan
 * launch runs. A kind whose captured objects do not match the casts fails with ClassCastException
 * only when invoke is called.
 */
package animation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import app.settings.Contributor;
import ai.AiMode;
import f2.l7_2;
import f2.s5_2;
import f2.t5_2;
import f2.w3_2;
import f2.y5_2;
import app.textextract.AiScanState;
import app.textextract.AiScanViewModel;
import app.textextract.UnifiedScanUiState;
import app.textextract.UnifiedScanViewModel;
import scan2.ScanViewModel;
import search.SearchActions;
import search.SearchActionsJob;
import app.media.SuspendBlock;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;

public final class DispatchingFunction0 implements sf.a_2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28, negatives included, falls to the
     * default enum-descriptor branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingFunction0(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // matches starts true, so branches that return it report true unless they reset it; found
        // stays null unless a branch assigns it.
        boolean matches = true;
        Object found = null;
        switch (this.kind) {
            case 0:
                {
                    ((gg.i) this.first).j(this.second);
                    return df.z_2.a;
                }
            case 1:
                {
                    bg.j_2 regex = (bg.j_2) this.first;
                    CharSequence input = (CharSequence) this.second;
                    Matcher matcher = regex.U.matcher(input);
                    // The search starts at index 0; with no match the branch returns null,
                    // otherwise it wraps the matcher and the original input.
                    return matcher.find(0) ? new bg.h_2(matcher, input) : found;
                }
            case 2:
                ((c.h_2) this.first).d = (sf.a_2) this.second;
                return df.z_2.a;
            case 3:
                ((c.l_2) this.first).e = (sf.e_2) this.second;
                return df.z_2.a;
            case 4:
                {
                    d1.r_2 node = (d1.r_2) this.first;
                    x3.g0_2 scope = (x3.g0_2) this.second;
                    node.o0 = node.j0.a(scope.U.c(), scope.getLayoutDirection(), scope);
                    return df.z_2.a;
                }
            case 5:
                ((tf.u_2) this.first).U = x3.l_2.h((d1.o0_2) this.second, v3.d1_2.a);
                return df.z_2.a;
            case 6:
                {
                    d1.g1_2 measurable = (d1.g1_2) this.second;
                    t4.c_2 density = x3.l_2.u(measurable).t0;
                    measurable.k0.g();
                    int height = measurable.l0.g();
                    // Returns one third of the height read from l0, e.g. a height of 300 passes
                    // about 100.0 to vf.a_2.b.
                    return vf.a_2.b(0.33333334F * height);
                }
            case 7:
                {
                    l1.r_2 listState = (l1.r_2) this.first;
                    j2.d1_2 lastPosition = (j2.d1_2) this.second;
                    int previous = lastPosition.g();
                    e2.h_2 scrollPosition = listState.e;
                    // Combines the two position values into one comparable number
                    int current = ((j2.d1_2) scrollPosition.b).g() * 1000 + ((j2.d1_2) scrollPosition.c).g();
                    // Any drop in the combined value counts as moving back, e.g. going from b=2,
                    // c=50 (2050) to b=2, c=10 (2010) gives true.
                    boolean reverseScrolling = current < previous;
                    // Stores the new value so the next call compares against it, which makes the
                    // result depend on the previous call.
                    lastPosition.h(current);
                    boolean atStart = ((j2.d1_2) scrollPosition.b).g() == 0 && ((j2.d1_2) scrollPosition.c).g() == 0;
                    l1.n_2 layoutInfo = listState.g();
                    List items = (List) layoutInfo.k;
                    l1.o_2 lastItem = (l1.o_2) ef.l_2.K(items);
                    int total = layoutInfo.n;
                    boolean atEnd;
                    // A zero total or no last item counts as being at the end.
                    if (total != 0 && lastItem != null) {
                        boolean allVisible = total == items.size();
                        // At the end only when every item is laid out and the last item's o plus p
                        // does not exceed m, e.g. o=900, p=100, m=1000 gives 1000 <= 1000, so
                        // true.
                        atEnd = allVisible && lastItem.o + lastItem.p <= layoutInfo.m;
                    } else {
                        atEnd = true;
                    }
                    // False only when the list is neither at the start nor at the end and the
                    // combined value did not drop since the last call.
                    return atStart || atEnd || reverseScrolling ? matches : false;
                }
            case 8:
                {
                    SearchActions actions = (SearchActions) this.first;
                    j2.x0_2 visible = (j2.x0_2) this.second;
                    // The job is launched in the scope built from actions, and visible is set to
                    // false right away without waiting for that job.
                    eg.z_2.v(androidx.lifecycle.p0_2.i(actions), null, null, new SearchActionsJob(actions, null, 0), 3);
                    visible.setValue(Boolean.FALSE);
                    return df.z_2.a;
                }
            case 9:
                {
                    Context context = (Context) this.first;
                    String fileName = "settings".concat(".preferences_pb");
                    // Builds the path filesDir/datastore/settings.preferences_pb under the
                    // application context; constructing the File does not create it on disk.
                    return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
                }
            case 10:
                {
                    n0_2 current = (n0_2) this.first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    // Holding the lock on e8.k_2.b makes the removal and the empty check one step
                    // for every other user of that shared map.
                    synchronized (e8.k_2.b) {
                        Map map = e8.k_2.c;
                        map.remove(current);
                        // When the last entry is removed, the shared callback e8.k_2.a is
                        // unregistered and the fields d and e are reset to null and false.
                        if (map.isEmpty()) {
                            a8.a0_2.e().a(e8.n_2.a, "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback(e8.k_2.a);
                            e8.k_2.d = null;
                            e8.k_2.e = false;
                        }
                    }
                    return df.z_2.a;
                }
            case 11:
                {
                    s5_2 bottomSheetState = (s5_2) this.first;
                    eg.w_2 scope = (eg.w_2) this.second;
                    // Launches w3_2 kind 7 in scope only when the c check accepts
                    // PartiallyExpanded; the branch returns true in either case.
                    if ((Boolean) bottomSheetState.c.invoke(t5_2.PartiallyExpanded)) {
                        eg.z_2.v(scope, null, null, new w3_2(bottomSheetState, null, 7), 3);
                    }
                    return Boolean.TRUE;
                }
            case 12:
                {
                    y5_2 value = (y5_2) this.first;
                    f2.s1_2 holder = (f2.s1_2) this.second;
                    // Does nothing when value equals holder.a by tf.k_2.a; otherwise it updates
                    // holder.b through ef.q_2.p and, if both scope and its composition exist,
                    // calls s on that composition with the scope.
                    if (!tf.k_2.a(value, holder.a)) {
                        ef.q_2.p(holder.b, new ag.n_2(19, value));
                        j2.q1_2 scope = holder.c;
                        if (scope != null) {
                            j2.z_2 composition = scope.a;
                            if (composition != null) {
                                composition.s(scope, null);
                            }
                        }
                    }
                    return df.z_2.a;
                }
            case 13:
                {
                    f8.b_2 controller = (f8.b_2) this.first;
                    f8.a_2 listener = (f8.a_2) this.second;
                    g8.f_2 tracker = controller.a;
                    synchronized (tracker.c) {
                        // remove returns false for an absent listener, so f runs only when this
                        // call removed the last listener, all under the tracker.c lock.
                        if (((LinkedHashSet) tracker.e).remove(listener) && ((LinkedHashSet) tracker.e).isEmpty()) {
                            tracker.f();
                        }
                    }
                    return df.z_2.a;
                }
            case 14:
                {
                    eg.w_2 scope = (eg.w_2) this.first;
                    l7_2 state = (l7_2) this.second;
                    eg.z_2.v(scope, null, null, new g2.k_2(state, null, 0), 3);
                    return Boolean.TRUE;
                }
            case 15:
                {
                    androidx.lifecycle.v0_2 holder = (androidx.lifecycle.v0_2) this.first;
                    j2.r1_2 closeCallback = (j2.r1_2) this.second;
                    // closeCallback runs only when the value read from holder.V is zero.
                    if (((r2.a_2) holder.V).get() == 0) {
                        closeCallback.invoke();
                    }
                    return df.z_2.a;
                }
            case 16:
                {
                    y0.l0 set = (y0.l0) this.first;
                    j2.z_2 composition = (j2.z_2) this.second;
                    Object[] elements = set.b;
                    long[] metadata = set.a;
                    // lastIndex is two less than the number of metadata words, so an array of
                    // fewer than two words skips the scan.
                    int lastIndex = metadata.length - 2;
                    // Visits every occupied slot recorded in the packed metadata words
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Each long packs eight one-byte slot tags; a group is skipped only
                            // when every byte has its high bit set and its lowest bit clear, and
                            // otherwise each byte is checked on its own below.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before lastIndex read 8 slots and the group at lastIndex
                                // reads 7, e.g. group 2 with lastIndex 2 gives ~0 >>> 31 = 1 and a
                                // count of 7.
                                int count = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A tag below 128 (high bit clear) marks a slot whose element
                                    // is passed to composition.A.
                                    if ((0xffL & slots) < 128L) {
                                        // Element index is group times 8 plus slot, e.g. group 1,
                                        // slot 3 reads elements[11].
                                        composition.A(elements[(group << 3) + slot]);
                                    }
                                    // Moves the next slot's tag into the low eight bits.
                                    slots >>= 8;
                                }
                                // A count below 8 means the group at lastIndex was just scanned,
                                // so the loop ends.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    return df.z_2.a;
                }
            case 17:
                {
                    b8.w_2 workManager = (b8.w_2) this.first;
                    UUID id = (UUID) this.second;
                    e7.r_2 database = workManager.d;
                    b.d_2 runnable = new b.d_2(22, workManager, id);
                    // Runs the b.d_2 work between b() and l() on the database; o() is reached only
                    // if run() does not throw, and l() runs in every case through finally.
                    database.b();
                    try {
                        runnable.run();
                        database.o();
                    } finally {
                        database.l();
                    }
                    // Called with workManager's c, d and f only after the database block has
                    // finished without throwing.
                    b8.j_2.b(workManager.c, workManager.d, workManager.f);
                    return df.z_2.a;
                }
            case 18:
                {
                    v6.t_2 navigator = (v6.t_2) this.first;
                    j2.x0_2 handled = (j2.x0_2) this.second;
                    // The handled flag lets navigator.b run once: later calls see true and do
                    // nothing until the flag is set back to false elsewhere.
                    if (!(Boolean) handled.getValue()) {
                        handled.setValue(Boolean.TRUE);
                        navigator.b();
                    }
                    return df.z_2.a;
                }
            case 19:
                ((y3.o0_2) this.first).a(((Contributor) this.second).githubUrl);
                return df.z_2.a;
            case 20:
                {
                    u2.e_2 anchorState = (u2.e_2) this.first;
                    u2.b_2 acceptMode = (u2.b_2) this.second;
                    return new m1.v0_2(anchorState, ef.t_2.U, acceptMode);
                }
            case 21:
                ((c.o_2) this.first).a((String[]) this.second);
                return df.z_2.a;
            case 22:
                {
                    sf.a_2 firstAction = (sf.a_2) this.first;
                    sf.a_2 secondAction = (sf.a_2) this.second;
                    // firstAction runs before secondAction; if the first throws, the second never
                    // runs.
                    firstAction.invoke();
                    secondAction.invoke();
                    return df.z_2.a;
                }
            case 23:
                {
                    AiScanViewModel viewModel = (AiScanViewModel) this.first;
                    df.i request = (df.i) this.second;
                    // The pair in second supplies the image Uri from U and the mode from V, the
                    // order in which branch 25 builds it.
                    Uri imageUri = (Uri) request.U;
                    AiMode mode = (AiMode) request.V;
                    eg.z_2.v(androidx.lifecycle.p0_2.i(viewModel), null, null, new SuspendBlock(viewModel, mode, imageUri, null, 6), 3);
                    return df.z_2.a;
                }
            case 24:
                {
                    AiScanViewModel viewModel = (AiScanViewModel) this.first;
                    String targetLanguage = (String) this.second;
                    String originalText = ((AiScanState) viewModel.state.getValue()).originalText;
                    // Launches nothing when the current state holds no original text.
                    if (originalText != null) {
                        eg.z_2.v(androidx.lifecycle.p0_2.i(viewModel), null, null, new SuspendBlock(viewModel, originalText, targetLanguage, null, 7), 3);
                    }
                    return df.z_2.a;
                }
            case 25:
                {
                    AiScanViewModel viewModel = (AiScanViewModel) this.first;
                    ScanViewModel scanViewModel = (ScanViewModel) this.second;
                    AiScanState state = (AiScanState) viewModel.state.getValue();
                    Uri imageUri = state.lastImageUri;
                    if (imageUri != null) {
                        AiMode mode = state.mode;
                        if (mode != null) {
                            found = new df.i(imageUri, mode);
                        }
                    }
                    // Requests a new scan only when both the last image Uri and the mode are
                    // present.
                    if (found != null) {
                        scanViewModel.runIfAllowed(new DispatchingFunction0(23, viewModel, found));
                    }
                    return df.z_2.a;
                }
            case 26:
                {
                    Context context = (Context) this.first;
                    j2.s2_2 uiState = (j2.s2_2) this.second;
                    // Copies the current extractedText as plain text with a label, then shows a
                    // toast whose duration 0 is Toast.LENGTH_SHORT.
                    context.getSystemService(ClipboardManager.class)
                            .setPrimaryClip(ClipData.newPlainText("Extracted Text", ((UnifiedScanUiState) uiState.getValue()).extractedText));
                    Toast.makeText(context, "Copied to clipboard", 0).show();
                    return df.z_2.a;
                }
            case 27:
                {
                    UnifiedScanViewModel viewModel = (UnifiedScanViewModel) this.first;
                    v6.t_2 navigator = (v6.t_2) this.second;
                    eg.g1_2 job = viewModel.job;
                    if (job != null) {
                        // Calls i(null) on any existing job, then clears the field so later calls
                        // find no job.
                        job.i(null);
                    }
                    viewModel.job = null;
                    hg.a1_2 state = viewModel.state;
                    // The state is replaced with a fresh UnifiedScanUiState before navigator.b
                    // runs.
                    UnifiedScanUiState initialState = new UnifiedScanUiState(false, null, null, null, false, false, false, 255);
                    state.i(null, initialState);
                    navigator.b();
                    return df.z_2.a;
                }
            case 28:
                {
                    r.x1_2 session = (r.x1_2) this.first;
                    List useCases = (List) this.second;
                    s.j_2 characteristics = session.m;
                    e0.g_2 defaultConfig = r.w1_2.a;
                    // On API 33 and above, true only when the camera reports a non-empty set of
                    // stream use cases and every requested entry's c.U is in it; an empty useCases
                    // list passes, while older versions, a null or empty camera set, or any
                    // missing entry give false.
                    if (Build.VERSION.SDK_INT >= 33) {
                        long[] available = (long[]) characteristics.a(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                        if (available != null && available.length != 0) {
                            HashSet set = new HashSet<>();
                            for (long useCase : available) {
                                set.add(useCase);
                            }
                            Iterator iterator = useCases.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    return matches;
                                }
                            } while (set.contains(((e0.q2_2) iterator.next()).c.U));
                        }
                    }
                    matches = false;
                    return matches;
                }
            default:
                {
                    rg.y_2 serializer = (rg.y_2) this.first;
                    String serialName = (String) this.second;
                    rg.c1_2 descriptor = serializer.b;
                    // Builds a descriptor from the enum constants only when serializer.b is null,
                    // adding each constant's name with false; the built descriptor is returned but
                    // not stored in serializer.b, so each such call builds it again.
                    if (descriptor == null) {
                        Enum[] values = serializer.a;
                        descriptor = new rg.x_2(serialName, values.length);
                        for (Enum value : values) {
                            descriptor.l(value.name(), false);
                        }
                    }
                    return descriptor;
                }
        }
    }
}
