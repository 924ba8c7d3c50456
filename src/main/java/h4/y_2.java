/*
 * Runs one of many small two-argument functions through sf.e_2's invoke, choosing the body by the
 * kind fixed at construction. Cases 0 to 5 turn holder objects into arrays or unwrap one field,
 * given a u2.a_2 scope. Cases 6 to 12 are fold steps that combine an accumulator with one hf.f_2
 * element. Cases 13 to 19, 24 to 28 and default take a composer and an int flag word and emit
 * content through it. Cases 20 to 23 read state, filter a map or look up serializers. Apart from
 * kind, the only state that lasts between calls is the static icon caches that cases 17 and 18
 * fill on first use.
 */
package h4;

import com.skeler.scanely.R;

import e0.a2;

import f2.a1_2;
import f2.j2_2;
import f2.t7_2;
import f2.u7_2;
import f2.y6_2;
import f2.z0_2;

import j1.h1_2;
import j1.j1_2;
import j1.n1_2;
import j1.w0_2;

import j2.d1_2;
import j2.l1_2;
import j2.t2_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.barcode.m1_2;
import app.barcode.p1_2;
import app.barcode.ua_2;

import la.a6_2;
import la.i6_2;

import prefetch.v0_2;

import v3.q0_2;

// Several two-argument lambdas merged into one class; kind selects the body.
public final class y_2 implements sf.e_2 {
  /**
   * Picks the branch in invoke. The values 0 to 28 each have their own case, and any other value,
   * negative ones included, runs the default branch.
   */
  public final int kind;

  /**
   * The value is stored without a range check, so an out-of-range kind still works and falls
   * through to default.
   */
  public y_2(int kind) {
    this.kind = kind;
  }

  /**
   * The argument types depend on kind, and each branch casts them directly. A wrong type fails
   * with ClassCastException. A null where an int is unboxed, as in cases 8, 9 and 13, fails with
   * NullPointerException.
   */
  @Override
  public final Object invoke(Object first, Object second) {
    // Starts as the accumulator so that case 10 returns it unchanged when the element does not
    // match.
    Object result = first;
    int kind = this.kind;
    // The branches share these locals: module is used by cases 22 and 23, shape by the box
    // backgrounds in cases 17 to 19, and modifierScope is the base for every modifier chain.
    i8.f_2 module = ug.a_2.a;
    e3.f0_2 shape = e3.y_2.b;
    x2.o_2 modifierScope = x2.o_2.a;
    Integer integer = null;
    // Never assigned in most branches, so it is the null that cases 11, 21 and 23 return.
    Object nullable = null;
    // Always false, so "cond ? true : flag" in case 28 and default reduces to cond.
    boolean flag = false;
    df.z_2 unit = df.z_2.a;
    switch (kind) {
      case 0:
        {
          // Each of the holder's four fields is converted with the same format c0_2.h and scope,
          // in the order a, b, c, d, and the array is then passed to ef.m_2.a.
          Object[] values = new Object[4];
          u2.a_2 scope = (u2.a_2) first;
          j0_2 holder = (j0_2) second;
          e0_2 first0 = holder.a;
          u2.j_2 format = c0_2.h;
          values[0] = c0_2.a(first0, format, scope);
          values[1] = c0_2.a(holder.b, format, scope);
          values[2] = c0_2.a(holder.c, format, scope);
          values[3] = c0_2.a(holder.d, format, scope);
          return ef.m_2.a(values);
        }
      case 1:
        {
          // The first slot holds holder.a as-is. The second wraps the raw int holder.b in a j_2
          // before converting it with d0_2.b.
          Object[] values = new Object[2];
          u2.a_2 scope = (u2.a_2) first;
          u_2 holder = (u_2) second;
          values[0] = holder.a;
          u2.j_2 key = c0_2.a;
          int rawValue = holder.b;
          values[1] = c0_2.a(new j_2(rawValue), d0_2.b, scope);
          return ef.m_2.a(values);
        }
      case 2:
        {
          u2.a_2 scope = (u2.a_2) first;
          // Unwraps the j_2 produced in case 1 and returns its a field. The scope is cast but not
          // used.
          return ((j_2) second).a;
        }
      case 3:
        {
          u2.a_2 scope = (u2.a_2) first;
          return ((s4.e_2) second).a;
        }
      case 4:
        {
          // Mirrors case 1 with the slots reversed: slot 0 is the int wrapped in s4.r_2 and
          // converted with d0_2.e, and slot 1 is holder.b unchanged.
          Object[] values = new Object[2];
          u2.a_2 scope = (u2.a_2) first;
          s4.s_2 holder = (s4.s_2) second;
          int rawValue = holder.a;
          values[0] = c0_2.a(new s4.r_2(rawValue), d0_2.e, scope);
          values[1] = holder.b;
          return ef.m_2.a(values);
        }
      case 5:
        {
          u2.a_2 scope = (u2.a_2) first;
          // Returns the a field of an s4.r_2, the type that case 4 wraps before converting.
          return ((s4.r_2) second).a;
        }
      case 6:
        {
          // Joins the elements' text with ", ", and an empty accumulator means no separator. For
          // example, "" and A give "A", then "A" and B give "A, B".
          String text = (String) first;
          hf.f_2 element = (hf.f_2) second;
          tf.k_2.e(text, "acc");
          tf.k_2.e(element, "element");
          return text.length() == 0 ? element.toString() : text + ", " + element;
        }
      case 7:
        {
          // Adds an element to an accumulated hf.h_2 so that the element replaces any entry with
          // the same key, while the entry stored under hf.d_2.U is kept outermost.
          hf.h_2 acc = (hf.h_2) first;
          hf.f_2 element = (hf.f_2) second;
          hf.h_2 result1 = element;
          tf.k_2.e(acc, "acc");
          tf.k_2.e(result1, "element");
          // Removes the element's key from the accumulator first, so a duplicate key is replaced
          // instead of appearing twice.
          hf.h_2 removed = acc.H(element.getKey());
          hf.i emptyKey = hf.i.U;
          // If nothing is left after the removal, the result is just the element, with no hf.b_2
          // wrapper.
          if (removed != emptyKey) {
            hf.d_2 interceptorKey = hf.d_2.U;
            hf.e_2 interceptor = (hf.e_2) removed.t(interceptorKey);
            // If the remainder has no hf.d_2.U entry, the element is paired with the remainder
            // directly.
            if (interceptor == null) {
              result1 = new hf.b_2(element, removed);
            } else {
              // Otherwise that entry is pulled out of the remainder and becomes the first argument
              // of the outer hf.b_2. When nothing else remains it pairs only with the element, and
              // otherwise it wraps a pair of the element and the rest.
              hf.h_2 rest = removed.H(interceptorKey);
              if (rest == emptyKey) {
                result1 = new hf.b_2(interceptor, result1);
              } else {
                result1 = new hf.b_2(interceptor, new hf.b_2(element, rest));
              }
            }
          }
          return result1;
        }
      case 8:
        {
          // Counts elements: the element itself is ignored and the count grows by one for each
          // call. The first value must be a non-null Integer.
          int intValue = (Integer) first;
          hf.f_2 element = (hf.f_2) second;
          return intValue + 1;
        }
      case 9:
        {
          int intValue = (Integer) first;
          // -1.0f * -1 is 1, so the factor is 2 for any direction other than Ltr and 0 for Ltr.
          // The result is intValue for the other directions and 0 for Ltr. For example, 7 gives
          // round(2 * 3.5) = 7 when not Ltr and round(0 * 3.5) = 0 when Ltr.
          return Math.round((1 + ((t4.m_2) second != t4.m_2.Ltr ? -1.0f * -1 : -1.0f)) * (intValue / 2.0f));
        }
      case 10:
        {
          hf.f_2 element = (hf.f_2) second;
          if (element instanceof jg.u_2) {
            if (first instanceof Integer) {
              integer = (Integer) first;
              nullable = integer;
            }
            int intValue;
            // A non-Integer accumulator counts as 1. For example, an accumulator of 0 returns the
            // element itself, 2 becomes 3, and a non-Integer value becomes 2.
            if (nullable != null) {
              intValue = integer;
            } else {
              intValue = 1;
            }
            if (intValue == 0) {
              result = element;
            } else {
              intValue++;
              result = intValue;
            }
          }
          return result;
        }
      case 11:
        {
          jg.u_2 current = (jg.u_2) first;
          hf.f_2 element = (hf.f_2) second;
          // Keeps the first jg.u_2 found. Once current is non-null, later elements are ignored.
          // With no match so far and a non-matching element, the result stays null.
          if (current != null) {
            nullable = current;
          } else if (element instanceof jg.u_2) {
            nullable = (jg.u_2) element;
          }
          return nullable;
        }
      case 12:
        {
          jg.x_2 collector = (jg.x_2) first;
          hf.f_2 element = (hf.f_2) second;
          // Appends each jg.u_2 to the collector's parallel arrays. The value goes into b and the
          // element into c, both at index d, and d then moves forward. The arrays must have room
          // for every matching element, or the store throws ArrayIndexOutOfBoundsException.
          if (element instanceof jg.u_2) {
            jg.u_2 contextElement = (jg.u_2) element;
            Object value = contextElement.b(collector.a);
            Object[] values = collector.b;
            int index = collector.d;
            values[index] = value;
            jg.u_2[] keys = collector.c;
            // d is advanced before keys is written, but index still holds the old position, so
            // both arrays use the same slot.
            collector.d = index + 1;
            keys[index] = contextElement;
          }
          return collector;
        }
      case 13:
        {
          j2.s_2 composer = (j2.s_2) first;
          int intValue = (Integer) second;
          // Bit 0 of the flag word and whether its low two bits equal 2 go to composer.O. Only
          // when O returns true is the title emitted. Otherwise composer.R() is called and nothing
          // else is emitted. For example, a flag of 2 passes 0 and false.
          if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            y6_2.b("Look & Feel", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, composer, 6, 0, 262142);
          } else {
            composer.R();
          }
          return unit;
        }
      case 14:
        {
          j2.s_2 composer = (j2.s_2) first;
          int intValue = (Integer) second;
          if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            // Same gate as case 13. On success it emits the icon from a.a_2.a() with the text
            // "Back".
            j2_2.b(a.a_2.a(), "Back", null, 0, composer, 48, 12);
          } else {
            composer.R();
          }
          return unit;
        }
      case 15:
        {
          j2.s_2 composer = (j2.s_2) first;
          int intValue = (Integer) second;
          if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            // The title style is field g of the value that the composer returns for u7_2.a. The
            // text is given weight l4.k_2.Z.
            l0 titleStyle = ((t7_2) composer.j(u7_2.a)).g;
            y6_2.b("Settings", null, 0, 0, l4.k_2.Z, null, 0, null, 0, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
          } else {
            composer.R();
          }
          return unit;
        }
      case 16:
        {
          j2.s_2 composer = (j2.s_2) first;
          int intValue = (Integer) second;
          if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            j2_2.b(a.a_2.a(), "Back", null, 0, composer, 48, 12);
          } else {
            composer.R();
          }
          return unit;
        }
      case 17:
        {
          j2.s_2 composer = (j2.s_2) first;
          int intValue = (Integer) second;
          if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            // Builds one settings row in three nested nodes: a row, an icon box inside it, and a
            // text column followed by a chevron. Each node opened with composer.a0() is closed
            // with composer.p(true) in reverse order, so removing or reordering a close unbalances
            // the nesting.
            float padding = 16;
            x2.r_2 rowModifier = j1.b_2.p(modifierScope, padding).d(n1_2.a);
            x2.i verticalAlignment = x2.c_2.e0;
            j1_2 rowPolicy = h1_2.a(j1.h_2.a, verticalAlignment, composer, 48);
            // The key hash, the locals and the materialized modifier are read before a0() opens
            // the node, and they are applied to the node afterwards.
            int rowKeyHash = Long.hashCode(composer.T);
            l1_2 rowLocals = composer.l();
            x2.r_2 rowMaterialized = x2.a_2.c(composer, rowModifier);
            x3.h_2.T.getClass();
            x3.f_2 nodeFactory = x3.g_2.b;
            composer.a0();
            // When composer.S is true a new node is created with nodeFactory. Otherwise k0() is
            // called instead.
            if (composer.S) {
              composer.k(nodeFactory);
            } else {
              composer.k0();
            }
            x3.e_2 setPolicy = x3.g_2.f;
            // Values are applied in a fixed order: layout policy, locals, key hash with its apply
            // step, then modifier. The box and column below repeat this order through a1.a_2.r.
            j2.t_2.A(composer, rowPolicy, setPolicy);
            x3.e_2 setLocals = x3.g_2.e;
            j2.t_2.A(composer, rowLocals, setLocals);
            Integer rowKey = rowKeyHash;
            x3.e_2 setKeyHash = x3.g_2.g;
            j2.t_2.s(composer, rowKey, setKeyHash);
            x3.d_2 applyKeyHash = x3.g_2.h;
            j2.t_2.w(composer, applyKeyHash);
            x3.e_2 setModifier = x3.g_2.d;
            j2.t_2.A(composer, rowMaterialized, setModifier);
            // The icon box is 48 units, clipped with p1.e_2.a(12), and filled with colors.a scaled
            // by 0.1 on shape.
            x2.r_2 clipped = b3.h_2.a(n1_2.f(modifierScope, 48), p1.e_2.a(12));
            t2_2 colorsLocal = a1_2.a;
            x2.r_2 boxModifier = d1.q_2.e(clipped, e3.s_2.b(0.1f, ((z0_2) composer.j(colorsLocal)).a), shape);
            q0_2 boxPolicy = j1.l_2.d(x2.c_2.Y, false);
            int boxKeyHash = Long.hashCode(composer.T);
            l1_2 boxLocals = composer.l();
            x2.r_2 boxMaterialized = x2.a_2.c(composer, boxModifier);
            composer.a0();
            if (composer.S) {
              composer.k(nodeFactory);
            } else {
              composer.k0();
            }
            j2.t_2.A(composer, boxPolicy, setPolicy);
            j2.t_2.A(composer, boxLocals, setLocals);
            a1.a_2.r(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            j2.t_2.A(composer, boxMaterialized, setModifier);
            // The vector is built once into the static m1_2.a and reused on later calls. Only the
            // first call pays for the path building.
            k3.f_2 icon = m1_2.a;
            if (icon == null) {
              k3.e_2 builder = new k3.e_2("Filled.Brush", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
              int fillType = k3.i0_2.a;
              e3.k0_2 fill = new e3.k0_2(e3.s_2.b);
              a2 path = new a2(2);
              path.o(7.0f, 14.0f);
              path.g(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
              path.g(0.0f, 1.31f, -1.16f, 2.0f, -2.0f, 2.0f);
              path.g(0.92f, 1.22f, 2.49f, 2.0f, 4.0f, 2.0f);
              path.g(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
              path.g(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
              path.d();
              path.o(20.71f, 4.63f);
              path.n(-1.34f, -1.34f);
              path.g(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
              path.m(9.0f, 12.25f);
              path.m(11.75f, 15.0f);
              path.n(8.96f, -8.96f);
              path.g(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
              path.d();
              // The filled path is added to the builder, and c() produces the icon, which is
              // stored back into the cache.
              k3.e_2.b(builder, path.a, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 14336);
              icon = builder.c();
              m1_2.a = icon;
            }
            long iconTint = ((z0_2) composer.j(colorsLocal)).a;
            j2_2.b(icon, null, n1_2.f(modifierScope, 24), iconTint, composer, 432, 0);
            // Closes the icon box. The gap of padding width and the weighted column are then
            // siblings inside the row.
            composer.p(true);
            j1.b_2.f(composer, n1_2.j(padding));
            if (!(1.0f > 0.0)) {
              k1.a_2.a("invalid weight; must be greater than zero");
            }
            // The column takes weight 1.0, so it fills the space the fixed-size icon box and
            // chevron leave free.
            w0_2 weight = new w0_2(1.0f, true);
            j1.s_2 columnPolicy = j1.q_2.a(j1.h_2.c, x2.c_2.g0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            l1_2 columnLocals = composer.l();
            x2.r_2 columnMaterialized = x2.a_2.c(composer, weight);
            composer.a0();
            if (composer.S) {
              composer.k(nodeFactory);
            } else {
              composer.k0();
            }
            j2.t_2.A(composer, columnPolicy, setPolicy);
            j2.t_2.A(composer, columnLocals, setLocals);
            a1.a_2.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            j2.t_2.A(composer, columnMaterialized, setModifier);
            t2_2 typographyLocal = u7_2.a;
            l0 titleStyle = ((t7_2) composer.j(typographyLocal)).h;
            l4.k_2 fontWeight = l4.k_2.Z;
            // Title and subtitle read different typography fields, h and k, and different color
            // fields, q and s.
            y6_2.b("Look & Feel", null, ((z0_2) composer.j(colorsLocal)).q, 0, fontWeight, null, 0, null, 0, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
            l0 subtitleStyle = ((t7_2) composer.j(typographyLocal)).k;
            y6_2.b("Dynamic colors, Dark theme, Language", null, ((z0_2) composer.j(colorsLocal)).s, 0, null, null, 0, null, 0, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 131066);
            // Closes the column. The 20-unit chevron, tinted with colors.s scaled by 0.5, is
            // placed last in the row, and the final p(true) closes the row.
            composer.p(true);
            k3.f_2 chevron = a8.j0_2.b();
            long chevronTint = e3.s_2.b(0.5f, ((z0_2) composer.j(colorsLocal)).s);
            j2_2.b(chevron, null, n1_2.f(modifierScope, 20), chevronTint, composer, 432, 0);
            composer.p(true);
          } else {
            composer.R();
          }
          return unit;
        }
      case 18:
        {
          j2.s_2 composer = (j2.s_2) first;
          int intValue = (Integer) second;
          if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            // Same three-node layout as case 17, with a different cached icon, texts and a
            // trailing painter instead of the chevron.
            float padding = 16;
            x2.r_2 rowModifier = j1.b_2.p(modifierScope, padding).d(n1_2.a);
            x2.i verticalAlignment = x2.c_2.e0;
            j1_2 rowPolicy = h1_2.a(j1.h_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            l1_2 rowLocals = composer.l();
            x2.r_2 rowMaterialized = x2.a_2.c(composer, rowModifier);
            x3.h_2.T.getClass();
            x3.f_2 nodeFactory = x3.g_2.b;
            composer.a0();
            if (composer.S) {
              composer.k(nodeFactory);
            } else {
              composer.k0();
            }
            x3.e_2 setPolicy = x3.g_2.f;
            j2.t_2.A(composer, rowPolicy, setPolicy);
            x3.e_2 setLocals = x3.g_2.e;
            j2.t_2.A(composer, rowLocals, setLocals);
            Integer rowKey = rowKeyHash;
            x3.e_2 setKeyHash = x3.g_2.g;
            j2.t_2.s(composer, rowKey, setKeyHash);
            x3.d_2 applyKeyHash = x3.g_2.h;
            j2.t_2.w(composer, applyKeyHash);
            x3.e_2 setModifier = x3.g_2.d;
            j2.t_2.A(composer, rowMaterialized, setModifier);
            x2.r_2 clipped = b3.h_2.a(n1_2.f(modifierScope, 48), p1.e_2.a(12));
            t2_2 colorsLocal = a1_2.a;
            x2.r_2 boxModifier = d1.q_2.e(clipped, e3.s_2.b(0.1f, ((z0_2) composer.j(colorsLocal)).a), shape);
            q0_2 boxPolicy = j1.l_2.d(x2.c_2.Y, false);
            int boxKeyHash = Long.hashCode(composer.T);
            l1_2 boxLocals = composer.l();
            x2.r_2 boxMaterialized = x2.a_2.c(composer, boxModifier);
            composer.a0();
            if (composer.S) {
              composer.k(nodeFactory);
            } else {
              composer.k0();
            }
            j2.t_2.A(composer, boxPolicy, setPolicy);
            j2.t_2.A(composer, boxLocals, setLocals);
            a1.a_2.r(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            j2.t_2.A(composer, boxMaterialized, setModifier);
            // Built once into the static p1_2.a, like the cache in case 17.
            k3.f_2 icon = p1_2.a;
            if (icon == null) {
              k3.e_2 builder = new k3.e_2("Filled.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
              int fillType = k3.i0_2.a;
              e3.k0_2 fill = new e3.k0_2(e3.s_2.b);
              a2 path = new a2(2);
              path.o(9.4f, 16.6f);
              path.m(4.8f, 12.0f);
              path.n(4.6f, -4.6f);
              path.m(8.0f, 6.0f);
              path.n(-6.0f, 6.0f);
              path.n(6.0f, 6.0f);
              path.n(1.4f, -1.4f);
              path.d();
              path.o(14.6f, 16.6f);
              path.n(4.6f, -4.6f);
              path.n(-4.6f, -4.6f);
              path.m(16.0f, 6.0f);
              path.n(6.0f, 6.0f);
              path.n(-6.0f, 6.0f);
              path.n(-1.4f, -1.4f);
              path.d();
              k3.e_2.b(builder, path.a, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 14336);
              icon = builder.c();
              p1_2.a = icon;
            }
            long iconTint = ((z0_2) composer.j(colorsLocal)).a;
            float iconSize = 24;
            j2_2.b(icon, null, n1_2.f(modifierScope, iconSize), iconTint, composer, 432, 0);
            composer.p(true);
            j1.b_2.f(composer, n1_2.j(padding));
            if (!(1.0f > 0.0)) {
              k1.a_2.a("invalid weight; must be greater than zero");
            }
            w0_2 weight = new w0_2(1.0f, true);
            j1.s_2 columnPolicy = j1.q_2.a(j1.h_2.c, x2.c_2.g0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            l1_2 columnLocals = composer.l();
            x2.r_2 columnMaterialized = x2.a_2.c(composer, weight);
            composer.a0();
            if (composer.S) {
              composer.k(nodeFactory);
            } else {
              composer.k0();
            }
            j2.t_2.A(composer, columnPolicy, setPolicy);
            j2.t_2.A(composer, columnLocals, setLocals);
            a1.a_2.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            j2.t_2.A(composer, columnMaterialized, setModifier);
            t2_2 typographyLocal = u7_2.a;
            l0 titleStyle = ((t7_2) composer.j(typographyLocal)).h;
            l4.k_2 fontWeight = l4.k_2.Z;
            y6_2.b("Source Code", null, ((z0_2) composer.j(colorsLocal)).q, 0, fontWeight, null, 0, null, 0, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
            l0 subtitleStyle = ((t7_2) composer.j(typographyLocal)).k;
            // This subtitle call passes extra non-default arguments and flag words that differ
            // from the title call.
            y6_2.b("https://github.com/sample-dev/sample-repo", null, ((z0_2) composer.j(colorsLocal)).s, 0, null, null, 0, null, 0, 2, false, 1, 0, subtitleStyle, composer, 6, 24960, 110586);
            composer.p(true);
            // The trailing element is a painter loaded from a drawable resource. It uses the
            // 24-unit iconSize and colors.s scaled by 0.6.
            j3.b_2 githubPainter = ua_2.a(R.drawable.ic_github, composer);
            long githubTint = e3.s_2.b(0.6f, ((z0_2) composer.j(colorsLocal)).s);
            j2_2.a(githubPainter, "GitHub", n1_2.f(modifierScope, iconSize), githubTint, composer, 440);
            composer.p(true);
          } else {
            composer.R();
          }
          return unit;
        }
      case 19:
        {
          j2.s_2 composer = (j2.s_2) first;
          int intValue = (Integer) second;
          if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            // Same three-node layout as case 17. The box holds a drawable painter instead of a
            // cached vector.
            float padding = 16;
            x2.r_2 rowModifier = j1.b_2.p(modifierScope, padding).d(n1_2.a);
            x2.i verticalAlignment = x2.c_2.e0;
            j1_2 rowPolicy = h1_2.a(j1.h_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            l1_2 rowLocals = composer.l();
            x2.r_2 rowMaterialized = x2.a_2.c(composer, rowModifier);
            x3.h_2.T.getClass();
            x3.f_2 nodeFactory = x3.g_2.b;
            composer.a0();
            if (composer.S) {
              composer.k(nodeFactory);
            } else {
              composer.k0();
            }
            x3.e_2 setPolicy = x3.g_2.f;
            j2.t_2.A(composer, rowPolicy, setPolicy);
            x3.e_2 setLocals = x3.g_2.e;
            j2.t_2.A(composer, rowLocals, setLocals);
            Integer rowKey = rowKeyHash;
            x3.e_2 setKeyHash = x3.g_2.g;
            j2.t_2.s(composer, rowKey, setKeyHash);
            x3.d_2 applyKeyHash = x3.g_2.h;
            j2.t_2.w(composer, applyKeyHash);
            x3.e_2 setModifier = x3.g_2.d;
            j2.t_2.A(composer, rowMaterialized, setModifier);
            x2.r_2 clipped = b3.h_2.a(n1_2.f(modifierScope, 48), p1.e_2.a(12));
            t2_2 colorsLocal = a1_2.a;
            x2.r_2 boxModifier = d1.q_2.e(clipped, e3.s_2.b(0.1f, ((z0_2) composer.j(colorsLocal)).a), shape);
            q0_2 boxPolicy = j1.l_2.d(x2.c_2.Y, false);
            int boxKeyHash = Long.hashCode(composer.T);
            l1_2 boxLocals = composer.l();
            x2.r_2 boxMaterialized = x2.a_2.c(composer, boxModifier);
            composer.a0();
            if (composer.S) {
              composer.k(nodeFactory);
            } else {
              composer.k0();
            }
            j2.t_2.A(composer, boxPolicy, setPolicy);
            j2.t_2.A(composer, boxLocals, setLocals);
            a1.a_2.r(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            j2.t_2.A(composer, boxMaterialized, setModifier);
            j3.b_2 telegramPainter = ua_2.a(R.drawable.ic_telegram, composer);
            long iconTint = ((z0_2) composer.j(colorsLocal)).a;
            j2_2.a(telegramPainter, null, n1_2.f(modifierScope, 24), iconTint, composer, 440);
            composer.p(true);
            j1.b_2.f(composer, n1_2.j(padding));
            if (!(1.0f > 0.0)) {
              k1.a_2.a("invalid weight; must be greater than zero");
            }
            w0_2 weight = new w0_2(1.0f, true);
            j1.s_2 columnPolicy = j1.q_2.a(j1.h_2.c, x2.c_2.g0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            l1_2 columnLocals = composer.l();
            x2.r_2 columnMaterialized = x2.a_2.c(composer, weight);
            composer.a0();
            if (composer.S) {
              composer.k(nodeFactory);
            } else {
              composer.k0();
            }
            j2.t_2.A(composer, columnPolicy, setPolicy);
            j2.t_2.A(composer, columnLocals, setLocals);
            a1.a_2.r(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            j2.t_2.A(composer, columnMaterialized, setModifier);
            t2_2 typographyLocal = u7_2.a;
            l0 titleStyle = ((t7_2) composer.j(typographyLocal)).h;
            l4.k_2 fontWeight = l4.k_2.Z;
            y6_2.b("Telegram", null, ((z0_2) composer.j(colorsLocal)).q, 0, fontWeight, null, 0, null, 0, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
            l0 subtitleStyle = ((t7_2) composer.j(typographyLocal)).k;
            y6_2.b("Report bugs or issues", null, ((z0_2) composer.j(colorsLocal)).s, 0, null, null, 0, null, 0, 2, false, 1, 0, subtitleStyle, composer, 6, 24960, 110586);
            composer.p(true);
            k3.f_2 chevron = a8.j0_2.b();
            long chevronTint = e3.s_2.b(0.5f, ((z0_2) composer.j(colorsLocal)).s);
            j2_2.b(chevron, null, n1_2.f(modifierScope, 20), chevronTint, composer, 432, 0);
            composer.p(true);
          } else {
            composer.R();
          }
          return unit;
        }
      case 20:
        {
          u2.a_2 scope = (u2.a_2) first;
          Integer[] integers = new Integer[2];
          l1.r_2 state = (l1.r_2) second;
          // Reads g() from the e.b and e.c fields of the state, in that order, and passes the two
          // results to ef.m_2.i.
          integers[0] = ((d1_2) state.e.b).g();
          integers[1] = ((d1_2) state.e.c).g();
          return ef.m_2.i(integers);
        }
      case 21:
        {
          u2.a_2 scope = (u2.a_2) first;
          Map map = ((v0_2) second).e();
          // An empty map is reported as null, so callers see either a non-empty map or null.
          return !map.isEmpty() ? map : nullable;
        }
      case 22:
        {
          zf.b_2 clazz = (zf.b_2) first;
          List types = (List) second;
          tf.k_2.e(clazz, "clazz");
          tf.k_2.e(types, "types");
          // Serializers for the type arguments come from module with the flag true. The result
          // goes through tf.k_2.b before a6_2.a resolves one for clazz, with an ng.i carrying the
          // types.
          ArrayList serializers = a6_2.d(module, types, true);
          tf.k_2.b(serializers);
          return a6_2.a(clazz, serializers, new ng.i(0, types));
        }
      case 23:
        {
          zf.b_2 clazz = (zf.b_2) first;
          List types = (List) second;
          tf.k_2.e(clazz, "clazz");
          tf.k_2.e(types, "types");
          ArrayList serializers = a6_2.d(module, types, true);
          tf.k_2.b(serializers);
          ng.b_2 found = a6_2.a(clazz, serializers, new ng.i(1, types));
          // Same lookup as case 22 but with the ng.i tag 1. A found serializer is wrapped with
          // i6_2.a, and a missing one gives null.
          return found != null ? i6_2.a(found) : nullable;
        }
      case 24:
        {
          // The flag word is not read, but the cast still throws if second is not an Integer or is
          // null. Cases 24 to 27 differ only in which od.j_2 method they call.
          j2.s_2 composer = (j2.s_2) first;
          ((Integer) second).getClass();
          od.j_2.q(j2.t_2.D(1), composer);
          return unit;
        }
      case 25:
        {
          j2.s_2 composer = (j2.s_2) first;
          ((Integer) second).getClass();
          od.j_2.e(j2.t_2.D(1), composer);
          return unit;
        }
      case 26:
        {
          j2.s_2 composer = (j2.s_2) first;
          ((Integer) second).getClass();
          od.j_2.g(j2.t_2.D(1), composer);
          return unit;
        }
      case 27:
        {
          j2.s_2 composer = (j2.s_2) first;
          ((Integer) second).getClass();
          od.j_2.i(j2.t_2.D(1), composer);
          return unit;
        }
      case 28:
        {
          j2.s_2 composer = (j2.s_2) first;
          int intValue = (Integer) second;
          // Same gate as case 13, because flag is always false. It emits the same "Back" icon as
          // cases 14 and 16.
          if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
            j2_2.b(a.a_2.a(), "Back", null, 0, composer, 48, 12);
          } else {
            composer.R();
          }
          return unit;
        }
      default:
        {
          j2.s_2 composer = (j2.s_2) first;
          int intValue = (Integer) second;
          if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
            // The title "Scanly" uses typography field e and weight l4.k_2.Y, unlike the Z weight
            // in case 15.
            l0 titleStyle = ((t7_2) composer.j(u7_2.a)).e;
            y6_2.b("Scanly", null, 0, 0, l4.k_2.Y, null, 0, null, 0, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
          } else {
            composer.R();
          }
          return unit;
        }
    }
  }

  // The first argument is ignored; only the second selects the body.
  public y_2(int ignored, int kind) {
    this.kind = kind;
  }
}
