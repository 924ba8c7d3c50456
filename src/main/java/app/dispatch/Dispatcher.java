/*
 * Holds an int kind and an untyped target, and each method casts the target to the one type it
 * needs, so a method only works on an instance built by a constructor that stored a matching
 * target. The methods cover several jobs: scheduling a lazy-list prefetch, building settings
 * fields over a shared store, popup-menu callbacks, binding a future completer, and a gzip JSON
 * POST that maps outcomes to status results. They also cover Parcel writing, converting barcode
 * results from one of two raw shapes chosen by kind, and finding the end of a JPEG. Constructors
 * pick the kind and build or look up the target, and the Context constructor lazily creates one
 * shared store behind a lock.
 */
package app.dispatch;

import app.core.ClientHolder;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;
import androidx.lifecycle.v0_2;

import animation.s2_2;

import b8.l_2;

import app.pipeline.g_2;
import app.pipeline.h0_2;

import cc.k_2;

import e0.a2;
import e0.g0_2;

import app.dispatch.c_2;

import h0.o_2;

import h9.m_2;

import work.db.query.s_2;

import j2.w_2;

import ja.u_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k.d_2;
import k.j_2;
import k.n_2;

import app.barcode.be_2;
import app.barcode.cf_2;
import app.barcode.dd_2;
import app.barcode.h3_2;
import app.barcode.jc_2;
import app.barcode.jh_2;
import app.barcode.k6_2;
import app.barcode.l2_2;
import app.barcode.m8_2;
import app.barcode.ma_2;
import app.barcode.mh_2;
import app.barcode.n9_2;
import app.barcode.nb_2;
import app.barcode.oh_2;
import app.barcode.ph;
import app.barcode.qh;
import app.barcode.rh;
import app.barcode.sh;
import app.barcode.th;
import app.barcode.uh;
import app.barcode.vh;
import app.barcode.xg_2;

import l.f0_2;
import l.j1_2;

import l1.r_2;

import la.f8_2;
import la.q9_2;

import prefetch.c1_2;
import prefetch.h_2;
import prefetch.l0;
import prefetch.m0_2;
import prefetch.y0_2;
import prefetch.z0_2;

import ne.e_2;

import settings.FieldSpec;

import settingstore.ProviderHolder;

import settingvalues.BooleanField;
import settingvalues.IntField;

import v2.f_2;
import v2.p_2;

import y4.i;

public class Dispatcher
    implements e_2, i, h0.a_2, o7.b_2, j1_2, n_2, f0_2 {
  /**
   * Selects behaviour in methods that switch on it: kind 3 binds a FutureChain in c, and kind 10
   * reads the vh raw shape in the barcode converters; every other value takes the default branch.
   */
  public final int kind;

  /**
   * Never checked before casting, so calling a method meant for a different kind fails with a
   * ClassCastException.
   */
  public Object target;

  public Dispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Reads the current layout info with the snapshot entered and builds a request carrying that
   * layout's constraints. The request is either queued on an m1.b_2 queue or handed straight to
   * the scheduler. It returns the sentinel h_2.a when the prefetch state has no scope.
   */
  public static l0 schedulePrefetch(Dispatcher dispatcher, int index) {
    r_2 state = (r_2) dispatcher.target;
    f_2 snapshot = p_2.e();
    sf.c_2 readObserver;
    if (snapshot != null) {
      readObserver = snapshot.e();
    } else {
      readObserver = null;
    }

    // The previous snapshot is restored in the finally block, so a throwing getValue still leaves
    // the caller's snapshot active.
    f_2 previous = p_2.h(snapshot);

    l1.n_2 layoutInfo;
    try {
      layoutInfo = (l1.n_2) state.f.getValue();
    } finally {
      p_2.k(snapshot, previous, readObserver);
    }

    m0_2 prefetchState = state.p;
    long constraints = layoutInfo.j;
    boolean urgent = state.d;
    s_2 onPrefetched = new s_2(index, layoutInfo);
    k_2 scope = prefetchState.c;
    // With no scope there is nowhere to run the request, so nothing is scheduled.
    if (scope != null) {
      v0_2 owner = prefetchState.b;
      z0_2 scheduler = (z0_2) scope.e;
      boolean queued;
      if (scheduler instanceof m1.b_2) {
        queued = true;
      } else {
        queued = false;
      }

      y0_2 request = new y0_2(scope, index, owner, onPrefetched);
      request.d = new t4.a_2(constraints);
      // On a queue, the request is wrapped with marker 1 when state.d is set and 0 otherwise, and
      // the same post logic follows either way.
      if (queued) {
        if (urgent) {
          m1.b_2 queue = (m1.b_2) scheduler;
          queue.V.add(new c1_2(1, request));
          // While W is set, further additions only append, so several requests in a row lead to a
          // single post of the queue to its handler.
          if (!queue.W) {
            queue.W = true;
            queue.U.post(queue);
          }
        } else {
          m1.b_2 queue = (m1.b_2) scheduler;
          queue.V.add(new c1_2(0, request));
          if (!queue.W) {
            queue.W = true;
            queue.U.post(queue);
          }
        }
      } else {
        scheduler.a(request);
      }

      q9_2.a("compose:lazy:schedule_prefetch:index", index);
      return request;
    }

    return h_2.a;
  }

  /**
   * Uses the spec default only when it is an Integer and otherwise falls back to 0, so a String
   * default such as "5" yields 0. The value flow comes from s() on the ClientHolder target's
   * value.
   */
  public IntField toIntField(FieldSpec spec) {
    String name = spec.name();
    tf.k_2.e(name, "name");
    f6.c_2 key = new f6.c_2(name);
    Serializable defaultValue = spec.defaultValue;
    Integer intDefault;
    if (defaultValue instanceof Integer) {
      intDefault = (Integer) defaultValue;
    } else {
      intDefault = null;
    }

    int fallback = intDefault != null ? intDefault.intValue() : 0;

    hg.i flow = ((g_2) ((ClientHolder) this.target).value).s();
    return new IntField(flow, key, fallback);
  }

  /**
   * Finds the info whose menu is the given one and posts a d_2 for the following info 200 ms
   * later, using the menu as the token. For example, with three infos and the match at index 2,
   * next is null. If no info matches, it returns after the handler has been cleared.
   */
  @Override
  public void a(k.i menu, j_2 item) {
    k.f_2 popup = (k.f_2) this.target;
    Handler handler = popup.Z;
    // Clearing every pending callback first leaves at most the newest delayed action waiting.
    handler.removeCallbacksAndMessages((Object) null);
    ArrayList infos = popup.b0;
    int size = infos.size();

    int index;
    for (index = 0; index < size; ++index) {
      if (menu == ((k.e_2) infos.get(index)).b) {
        break;
      }
    }

    // The loop leaves index equal to size when nothing matched, and that case is turned into -1 so
    // the method returns early.
    if (index >= size) {
      index = -1;
    }
    if (index == -1) {
      return;
    }

    ++index;
    k.e_2 next;
    if (index < infos.size()) {
      next = (k.e_2) infos.get(index);
    } else {
      next = null;
    }

    // The menu token lets e cancel exactly this posting with removeCallbacksAndMessages(menu).
    handler.postAtTime(new d_2(this, next, item, menu),
                       menu,
                       SystemClock.uptimeMillis() + 200L);
  }

  @Override
  public qb.a_2 apply(Object input) {
    // Applies the target function and passes its result through h0.k_2.c.
    return h0.k_2.c(((o.a_2) this.target).apply_2(input));
  }

  /**
   * For a k.s_2 menu, first calls c(false) on the object returned by v.j(), then forwards the
   * close to the presenter's callback Y if one is set.
   */
  @Override
  public void b(k.i menu, boolean closeAll) {
    if (menu instanceof k.s_2) {
      ((k.s_2) menu).v.j().c(false);
    }

    n_2 callback = ((l.j_2) this.target).Y;
    if (callback != null) {
      callback.b(menu, closeAll);
    }
  }

  /**
   * Stores the completer at most once: f8_2.f is given the message and whether the slot is still
   * empty, so a second call finds it filled. Kind 3 uses the FutureChain target, and any other
   * kind treats the target as o_2.
   */
  @Override
  public Object c(y4.h_2 completer) {
    switch (this.kind) {
      case 3:
        h0.d_2 chain = (h0.d_2) this.target;
        f8_2.f("The result can only set once!", chain.V == null);
        chain.V = completer;
        return "FutureChain[" + chain + "]";
      default:
        o_2 future = (o_2) this.target;
        f8_2.f("The result can only set once!", future.Z == null);
        future.Z = completer;
        return "ListFuture[" + this + "]";
    }
  }

  @Override
  public void d(int value) {
  }

  @Override
  public void e(k.i menu, MenuItem item) {
    ((k.f_2) this.target).Z.removeCallbacksAndMessages(menu);
  }

  @Override
  public o7.a_2 f(String fileName) {
    tf.k_2.e(fileName, "fileName");
    return new h7.a_2(((p7.d_2) this.target).e0());
  }

  @Override
  public void g(int value) {
  }

  @Override
  public boolean h(ne.d_2 contentType) {
    tf.k_2.e(contentType, "contentType");
    return contentType.z((ne.d_2) this.target);
  }

  @Override
  public void i(int position, float offset) {
  }

  @Override
  public boolean j(k.i menu) {
    l.j_2 presenter = (l.j_2) this.target;
    if (menu == presenter.W) {
      return false;
    } else {
      ((k.s_2) menu).w.getClass();
      presenter.getClass();
      n_2 callback = presenter.Y;
      if (callback != null) {
        return callback.j(menu);
      }

      return false;
    }
  }

  /**
   * Sends the request body as gzip-compressed JSON by POST and returns the status, a redirect URL
   * and a next-request time. A failure after the body is written, such as in getResponseCode,
   * propagates as IOException.
   */
  public g0_2 sendRequest(v0_2 request) throws IOException {
    c_2 backend = (c_2) this.target;
    URL url = (URL) request.V;
    xg_2.a("CctTransportBackend", "Making request to: %s", url);
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    // Connect timeout is fixed at 30 s, while the read timeout comes from the backend's g field.
    connection.setConnectTimeout(30000);
    connection.setReadTimeout(backend.g);
    connection.setDoOutput(true);
    // Redirects are not followed here; a 301, 302 or 307 returns the Location URL so the caller
    // can decide to resend.
    connection.setInstanceFollowRedirects(false);
    connection.setRequestMethod("POST");
    connection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/");
    connection.setRequestProperty("Content-Encoding", "gzip");
    connection.setRequestProperty("Content-Type", "application/json");
    connection.setRequestProperty("Accept-Encoding", "gzip");
    String apiKey = (String) request.X;
    // The API key header is added only when the request carries one.
    if (apiKey != null) {
      connection.setRequestProperty("X-Goog-Api-Key", apiKey);
    }

    // Only failures while writing the request body are mapped to a response here
    try (OutputStream outputStream = connection.getOutputStream();
         OutputStream stream = new GZIPOutputStream(outputStream)) {
      tg.g_2 encoderSource = backend.a;
      h9.i body = (h9.i) request.W;
      BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
      vb.d_2 config = (vb.d_2) encoderSource.V;
      vb.e_2 encoder = new vb.e_2(writer, config.U,
                                  config.V, config.W,
                                  config.X);
      encoder.e(body);
      encoder.g();
      // The BufferedWriter is not a resource, so this flush is what moves its buffered JSON into
      // the gzip stream before try-with-resources closes it and writes the gzip trailer.
      encoder.b.flush();
    } catch (ConnectException | UnknownHostException e) {
      Log.e("TransportRuntime." + "CctTransportBackend", "Couldn't open connection, returning with 500", e);
      return new g0_2(500, null, 0L);
    } catch (tb.b_2 | IOException e) {
      Log.e("TransportRuntime." + "CctTransportBackend", "Couldn't encode request, returning with 400", e);
      return new g0_2(400, null, 0L);
    }

    int responseCode = connection.getResponseCode();
    String statusLine = l2_2.f(responseCode, "Status Code: ");
    Log.i("TransportRuntime." + "CctTransportBackend", statusLine);
    String contentTypeLine = "Content-Type: " + connection.getHeaderField("Content-Type");
    Log.i("TransportRuntime." + "CctTransportBackend", contentTypeLine);
    String contentEncodingLine = "Content-Encoding: " + connection.getHeaderField("Content-Encoding");
    Log.i("TransportRuntime." + "CctTransportBackend", contentEncodingLine);

    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
      // Any status other than 200 or the three redirects returns with no URL and a next-request
      // time of 0.
      if (responseCode != 200) {
        return new g0_2(responseCode, null, 0L);
      }

      try (InputStream inputStream = connection.getInputStream();
           InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
               ? new GZIPInputStream(inputStream)
               : inputStream) {
        // m_2.a parses the response text, and its field a becomes the next-request time in the
        // result.
        long nextRequestTime = m_2.a(new BufferedReader(new InputStreamReader(stream))).a;
        return new g0_2(responseCode, null, nextRequestTime);
      }
    }

    String location = connection.getHeaderField("Location");
    return new g0_2(responseCode, new URL(location), 0L);
  }

  public void ping() {
    ((w_2) this.target).getClass();
  }

  public void writeByte2(byte value) {
    ((Parcel) this.target).writeByte(value);
  }

  public void writeFloat2(float value) {
    ((Parcel) this.target).writeFloat(value);
  }

  /**
   * Writes a tag byte chosen from the type that o_2.b extracts: tag 0 for type 0, tag 1 or 2 for
   * the two other type values compared. A float from o_2.c follows only when the type is non-zero,
   * so readers must check the tag before reading it.
   */
  public void writeTaggedLong(long value) {
    int tag = 0;
    long type = t4.o_2.b(value);
    if (!t4.p_2.a(type, 0L)) {
      if (t4.p_2.a(type, 4294967296L)) {
        tag = 1;
      } else if (t4.p_2.a(type, 8589934592L)) {
        tag = 2;
      }
    }

    this.writeByte2((byte) tag);
    if (!t4.p_2.a(t4.o_2.b(value), 0L)) {
      this.writeFloat2(t4.o_2.c(value));
    }

  }

  /**
   * The target here is another Dispatcher whose own target is the ClientHolder. The default is
   * true only when the spec default equals Boolean.TRUE, so null, false or a non-Boolean all give
   * false.
   */
  public BooleanField toBooleanField(FieldSpec spec) {
    Dispatcher holder = (Dispatcher) this.target;
    String name = spec.name();
    tf.k_2.e(name, "name");
    f6.c_2 key = new f6.c_2(name);
    Serializable defaultValue = spec.defaultValue;
    boolean enabledByDefault = tf.k_2.a(defaultValue instanceof Boolean ? (Boolean) defaultValue : null, Boolean.TRUE);
    hg.i flow = ((g_2) ((ClientHolder) holder.target).value).s();
    return new BooleanField(flow, key, enabledByDefault);
  }

  /**
   * Converts the raw result into s2_2, reading vh.h0 for kind 10 and cf_2.g0 otherwise; a null raw
   * gives null. Only the title, the label and the non-null value and entry elements reach the
   * result, and null array elements are skipped.
   */
  public s2_2 toContentInfo() {
    switch (this.kind) {
      case 10: {
        mh_2 raw = ((vh) this.target).h0;
        s2_2 info = null;
        if (raw != null) {
          gc.c_2 title = null;
          qh titleRaw = raw.U;
          if (titleRaw != null) {
            // The second argument 0 marks a title, where toVersionInfo passes 1 for the same type.
            title = new gc.c_2(titleRaw.U, 0);
          }

          String label = raw.V;
          rh[] valuesRaw = raw.X;
          ArrayList values = new ArrayList<>();
          int index = 0;
          if (valuesRaw != null) {
            for (int position = 0; position < valuesRaw.length; position++) {
              rh valueRaw = valuesRaw[position];
              if (valueRaw != null) {
                values.add(new gc.d_2(valueRaw.V));
              }
            }
          }

          oh_2[] entriesRaw = raw.Y;
          ArrayList entries = new ArrayList<>();
          if (entriesRaw != null) {
            for (int position = 0; position < entriesRaw.length; position++) {
              oh_2 entryRaw = entriesRaw[position];
              if (entryRaw != null) {
                entries.add(new gc.a_2(entryRaw.V, entryRaw.W, entryRaw.X));
              }
            }
          }

          String[] texts = raw.Z;
          if (texts != null) {
            Arrays.asList(texts);
          } else {
            new ArrayList<>();
          }

          jh_2[] extrasRaw = raw.a0;
          ArrayList extras = new ArrayList<>();
          if (extrasRaw != null) {
            for (; index < extrasRaw.length; index++) {
              if (extrasRaw[index] != null) {
                extras.add(new cc.b_2(9));
              }
            }
          }

          info = new s2_2(title, label, values, entries);
        }
        return info;
      }

      default: {
        k6_2 raw = ((cf_2) this.target).g0;
        s2_2 info = null;
        if (raw != null) {
          gc.c_2 title = null;
          ma_2 titleRaw = raw.U;
          if (titleRaw != null) {
            title = new gc.c_2(titleRaw.U, 0);
          }

          String label = raw.V;
          nb_2[] valuesRaw = raw.X;
          ArrayList values = new ArrayList<>();
          int index = 0;
          if (valuesRaw != null) {
            for (int position = 0; position < valuesRaw.length; position++) {
              nb_2 valueRaw = valuesRaw[position];
              if (valueRaw != null) {
                values.add(new gc.d_2(valueRaw.V));
              }
            }
          }

          m8_2[] entriesRaw = raw.Y;
          ArrayList entries = new ArrayList<>();
          if (entriesRaw != null) {
            for (int position = 0; position < entriesRaw.length; position++) {
              m8_2 entryRaw = entriesRaw[position];
              if (entryRaw != null) {
                entries.add(new gc.a_2(entryRaw.V, entryRaw.W, entryRaw.X));
              }
            }
          }

          String[] texts = raw.Z;
          if (texts != null) {
            Arrays.asList(texts);
          } else {
            new ArrayList<>();
          }

          h3_2[] extrasRaw = raw.a0;
          ArrayList extras = new ArrayList<>();
          if (extrasRaw != null) {
            for (; index < extrasRaw.length; index++) {
              if (extrasRaw[index] != null) {
                extras.add(new cc.b_2(9));
              }
            }
          }

          info = new s2_2(title, label, values, entries);
        }
        return info;
      }
    }
  }

  /**
   * Each converter below picks its raw field by kind (vh for 10, cf_2 otherwise) and returns null
   * when that field is null.
   */
  public gc.a_2 toLinkInfo() {
    switch (this.kind) {
      case 10:
        oh_2 itemRaw = ((vh) this.target).a0;
        return itemRaw == null ? null : new gc.a_2(itemRaw.V, itemRaw.W, itemRaw.X);
      default:
        m8_2 linkRaw = ((cf_2) this.target).Z;
        return linkRaw != null ? new gc.a_2(linkRaw.V, linkRaw.W, linkRaw.X) : null;
    }
  }

  public gc.b_2 toPairInfo() {
    switch (this.kind) {
      case 10:
        ph pointRaw = ((vh) this.target).f0;
        return pointRaw != null ? new gc.b_2(pointRaw.U, pointRaw.V) : null;
      default:
        n9_2 coordinateRaw = ((cf_2) this.target).e0;
        return coordinateRaw != null ? new gc.b_2(coordinateRaw.U, coordinateRaw.V) : null;
    }
  }

  public gc.d_2 toNameInfo() {
    switch (this.kind) {
      case 10:
        rh tagRaw = ((vh) this.target).b0;
        return tagRaw != null ? new gc.d_2(tagRaw.V) : null;
      default:
        nb_2 nameRaw = ((cf_2) this.target).a0;
        return nameRaw != null ? new gc.d_2(nameRaw.V) : null;
    }
  }

  public String getLabel() {
    switch (this.kind) {
      case 10:
        return ((vh) this.target).W;
      default:
        return ((cf_2) this.target).V;
    }
  }

  /**
   * Both branches build cg.h_2 with the same leading 1 and the raw U and V values.
   */
  public cg.h_2 toRangeInfo() {
    switch (this.kind) {
      case 10:
        sh rangeRaw = ((vh) this.target).c0;
        return rangeRaw != null ? new cg.h_2(1,
                                         rangeRaw.U,
                                         rangeRaw.V) : null;
      default:
        jc_2 signalRaw = ((cf_2) this.target).b0;
        return signalRaw != null ? new cg.h_2(1,
                                         signalRaw.U,
                                         signalRaw.V) : null;
    }
  }

  public gc.c_2 toVersionInfo() {
    switch (this.kind) {
      case 10:
        th versionRaw = ((vh) this.target).e0;
        return versionRaw != null ? new gc.c_2(versionRaw.V, 1) : null;
      default:
        dd_2 wifiRaw = ((cf_2) this.target).d0;
        return wifiRaw != null ? new gc.c_2(wifiRaw.V, 1) : null;
    }
  }

  /**
   * Returns the index just past the JPEG end-of-image marker, or the full array length when
   * trimming does not apply or no marker is found. Trimming applies only when a
   * LargeJpegImageQuirk is present and the device is a listed Samsung model, the quirk's b()
   * holds, or the data exceeds 10,000,000 bytes.
   */
  public int findJpegEnd(byte[] bytes) {
    LargeJpegImageQuirk quirk = (LargeJpegImageQuirk) this.target;
    if (quirk != null) {
      String brand = Build.BRAND;
      if ("Samsung".equalsIgnoreCase(brand) &&
          LargeJpegImageQuirk.a.contains(Build.MODEL.toUpperCase(Locale.US)) ||
          LargeJpegImageQuirk.b() || bytes.length > 10000000) {
        // Walk the JPEG segments up to the start-of-scan marker, then look for the end-of-image marker
        int offset = 2;
        int end = -1;
        // The walk stops when fewer than 4 bytes remain or the byte at offset is not 0xFF, so a
        // malformed header falls through to returning the full length.
        while (offset + 4 <= bytes.length && bytes[offset] == -1) {
          int lengthOffset = offset + 2;
          // The big-endian segment length counts its own two bytes but not the marker. For a
          // marker at offset 2 with length 16, the next marker is at 2 + 16 + 2 = 20.
          int segmentLength = (bytes[lengthOffset] & 255) << 8 | bytes[offset + 3] & 255;
          // 0xDA is start-of-scan; entropy data follows, so the code scans byte by byte from the
          // length field for 0xFF 0xD9.
          if (bytes[offset + 1] == -38) {
            for (int position = lengthOffset; position + 2 <= bytes.length; position++) {
              if (bytes[position] == -1 && bytes[position + 1] == -39) {
                // The end includes both end-of-image bytes, so for a marker at 100 the result is
                // 102.
                end = position + 2;
                break;
              }
            }
            break;
          }
          offset += segmentLength + 2;
        }

        if (end != -1) {
          return end;
        }
        return bytes.length;
      } else {
        return bytes.length;
      }
    } else {
      return bytes.length;
    }
  }

  public int getCount() {
    switch (this.kind) {
      case 10:
        return ((vh) this.target).Z;
      default:
        return ((cf_2) this.target).X;
    }
  }

  public ah.i toLocation() {
    switch (this.kind) {
      case 10:
        uh locationRaw = ((vh) this.target).d0;
        // The location is built from the raw W, U and V fields in that order, the same for both
        // raw shapes.
        return locationRaw != null ? new ah.i(locationRaw.W,
                                              locationRaw.U,
                                              locationRaw.V) : null;
      default:
        be_2 timeRaw = ((cf_2) this.target).c0;
        return timeRaw != null ? new ah.i(timeRaw.W,
                                          timeRaw.U,
                                          timeRaw.V) : null;
    }
  }

  public Dispatcher(p7.d_2 openHelper) {
    // Kind 6 is the kind f relies on to cast the target to the open helper.
    this(6, openHelper);
    tf.k_2.e(openHelper, "openHelper");
  }

  /**
   * The boolean is ignored, and the target is left null.
   */
  public Dispatcher(int kind, boolean unused) {
    this(kind, (Object) null);
  }

  /**
   * Kind 1 with a target taken from ProviderHolder.delegate.d, which is built on first use. The
   * store is made from the application context, the migrations supplied by delegate.a, the
   * delegate's scope and a corruption handler, then wrapped twice in ClientHolder.
   */
  public Dispatcher(Context context) {
    this(1, (Object) null);
    e6.a_2 delegate = ProviderHolder.delegate;
    zf.d_2 property = ProviderHolder.properties[0];
    delegate.getClass();
    tf.k_2.e(property, "property");
    ClientHolder instance = delegate.d;
    // The lock-free check skips locking once the instance exists. The second check inside the lock
    // keeps two threads from both building the store.
    if (instance == null) {
      synchronized (delegate.c) {
        if (delegate.d == null) {
          Context applicationContext = context.getApplicationContext();
          sf.c_2 migrationsFactory = delegate.a;
          tf.k_2.b(applicationContext);
          List migrations = (List) migrationsFactory.invoke(applicationContext);
          eg.w_2 scope = delegate.b;
          b1.g_2 fileProducer = new b1.g_2(9,
                                           applicationContext, delegate);
          tf.k_2.e(migrations, "migrations");
          c6.l0 storage = new c6.l0(new ag.m_2(15, fileProducer));
          kb.f_2 corruptionHandler = new kb.f_2(5);
          List initTasks = ef.m_2.h(new c.k_2(migrations, (List) null, 1));
          h0_2 store = new h0_2(storage, initTasks, corruptionHandler, scope);
          ClientHolder wrapped = new ClientHolder(23, store);
          delegate.d = new ClientHolder(23, wrapped);
        }

        instance = delegate.d;
        tf.k_2.b(instance);
      }
    }

    this.target = instance;
  }

  public Dispatcher(a2 quirks) {
    this(25, (Object) null);
    // Kind 25 holding the IncorrectJpegMetadataQuirk that quirks.h returns for that class.
    this.target = (IncorrectJpegMetadataQuirk) quirks.h(IncorrectJpegMetadataQuirk.class);
  }

  public Dispatcher(int kind) {
    this(kind, (Object) null);
    // Kind 27 gets one of two objects depending on whether the SDK is at least 28. Every other
    // kind looks up LargeJpegImageQuirk, and a null result makes findJpegEnd return the full
    // length.
    if (kind != 27) {
      this.target = (LargeJpegImageQuirk) k0.b_2.a.h(LargeJpegImageQuirk.class);
    } else if (Build.VERSION.SDK_INT >= 28) {
      this.target = new u_2(12);
    } else {
      this.target = new kb.f_2(12);
    }

  }

  public Dispatcher(TextView view) {
    // Kind 16 wraps the TextView in a j6.g_2, and the EditText constructor below does the same
    // with kind 15 and l_2.
    this(16, (Object) null);
    this.target = new j6.g_2(view);
  }

  public Dispatcher(EditText text) {
    this(15, (Object) null);
    this.target = new l_2(text);
  }
}
