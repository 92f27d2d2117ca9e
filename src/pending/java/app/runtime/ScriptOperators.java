/*
 * Runs built-in commands for a small script language with JavaScript-style semantics such as
 * typeof, === and for...of. Each instance registers command names in its constructor, and execute
 * picks the matching case through a switch on kind. Operands arrive unevaluated, and each command
 * evaluates them against the ScrollMetrics context, which handles lookup, declaration, assignment
 * and new scopes. Loops run their bodies through runStatements and react to ControlValue results
 * labelled break or return. Comparisons go through the static helpers looseEquals, lessThan and
 * lessThanOrEqual, which convert mixed operand types before comparing.
 */
package app.runtime;

import androidx.navigation.t_2;
import app.timestamp.TimeAgoFormatter;
import binding.ScopedBinding;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import scope.ScrollMetrics;

/**
 * Built-in script commands. Kind 1 holds the loops, kind 2 the basic statements and any other
 * kind the comparisons.
 */
public final class ScriptOperators extends ScriptFunction {

  /**
   * Set once in the constructor; it decides both which command names are registered and which
   * switch execute uses.
   */
  public final int kind;

  public ScriptOperators(int kind) {
    this.kind = kind;
    // The names registered for a kind must match the cases that execute handles for that kind; a
    // registered name with no case there reaches unsupported.
    if (kind == 1) {
      supportedCommands.add(NewAdapter.FOR_IN);
      supportedCommands.add(NewAdapter.FOR_IN_CONST);
      supportedCommands.add(NewAdapter.FOR_IN_LET);
      supportedCommands.add(NewAdapter.FOR_LET);
      supportedCommands.add(NewAdapter.FOR_OF);
      supportedCommands.add(NewAdapter.FOR_OF_CONST);
      supportedCommands.add(NewAdapter.FOR_OF_LET);
      supportedCommands.add(NewAdapter.WHILE);
    } else if (kind == 2) {
      supportedCommands.add(NewAdapter.ASSIGN);
      supportedCommands.add(NewAdapter.CONST);
      supportedCommands.add(NewAdapter.CREATE_ARRAY);
      supportedCommands.add(NewAdapter.CREATE_OBJECT);
      supportedCommands.add(NewAdapter.EXPRESSION_LIST);
      supportedCommands.add(NewAdapter.GET);
      supportedCommands.add(NewAdapter.GET_INDEX);
      supportedCommands.add(NewAdapter.GET_PROPERTY);
      supportedCommands.add(NewAdapter.NULL);
      supportedCommands.add(NewAdapter.SET_PROPERTY);
      supportedCommands.add(NewAdapter.TYPEOF);
      supportedCommands.add(NewAdapter.UNDEFINED);
      supportedCommands.add(NewAdapter.VAR);
    } else {
      supportedCommands.add(NewAdapter.EQUALS);
      supportedCommands.add(NewAdapter.GREATER_THAN);
      supportedCommands.add(NewAdapter.GREATER_THAN_EQUALS);
      supportedCommands.add(NewAdapter.IDENTITY_EQUALS);
      supportedCommands.add(NewAdapter.IDENTITY_NOT_EQUALS);
      supportedCommands.add(NewAdapter.LESS_THAN);
      supportedCommands.add(NewAdapter.LESS_THAN_EQUALS);
      supportedCommands.add(NewAdapter.NOT_EQUALS);
    }
  }

  @Override
  public final ScriptValue execute(String operator, ScrollMetrics context, List<ScriptValue> params) {
    // Dispatch on kind: 0 runs the comparison switch, 1 the loop switch, and every other value,
    // including 2, the statement switch.
    switch (kind) {
      case 0:
        {
          t_2.z(t_2.v(operator).name(), 2, params);

          // Both operands are evaluated, left first, before the operator is examined, so any side
          // effects of both always run.
          ScriptValue lhs = context.evaluate(params.get(0));
          ScriptValue rhs = context.evaluate(params.get(1));
          boolean result;
          switch (t_2.v(operator)) {
            case LESS_THAN:
              result = lessThan(lhs, rhs);
              break;
            case LESS_THAN_EQUALS:
              result = lessThanOrEqual(lhs, rhs);
              break;
            case GREATER_THAN:
              // Greater-than reuses lessThan with the operands swapped: 5 > 3 becomes lessThan(3,
              // 5), which is true.
              result = lessThan(rhs, lhs);
              break;
            case GREATER_THAN_EQUALS:
              // Likewise a >= b is computed as b <= a, so it inherits the NaN and string rules of
              // lessThanOrEqual.
              result = lessThanOrEqual(rhs, lhs);
              break;
            case NOT_EQUALS:
              result = !looseEquals(lhs, rhs);
              break;

            case IDENTITY_NOT_EQUALS:
              // The identity pair shares one check, and the not-equal form negates it.
              result = !t_2.D(lhs, rhs);
              break;
            case IDENTITY_EQUALS:
              result = t_2.D(lhs, rhs);
              break;
            case EQUALS:
              result = looseEquals(lhs, rhs);
              break;

            default:
              unsupported(operator);
              // throw null marks the branch as never completing; if unsupported returned normally,
              // it would throw a NullPointerException instead.
              throw null;
          }
          return result ? ScriptValue.TRUE : ScriptValue.FALSE;
        }
      case 1:
        {
          switch (t_2.v(operator)) {
            case FOR_IN:
              {
                t_2.z("FOR_IN", 3, params);
                // The variable name is checked as a literal before any evaluation, so it must be
                // written as a string constant, while the collection and the body are evaluated.
                if (!(params.get(0) instanceof ScriptString)) {
                  throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                }

                String name = params.get(0).asString();
                ScriptValue var = context.evaluate(params.get(1));
                ScriptValue block = context.evaluate(params.get(2));
                // The child context carries the loop variable name, and runBlock calls its bind
                // once per element to get each pass's scope. FOR_IN and FOR_OF build it with
                // TimeAgoFormatter, the CONST variants with m_2 and the LET variants with
                // ScopedBinding.
                ScrollContext child = new TimeAgoFormatter(context, name);
                return forIn(child, var, block);
              }
            case FOR_OF:
              {
                t_2.z("FOR_OF", 3, params);
                if (!(params.get(0) instanceof ScriptString)) {
                  throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                }

                String name = params.get(0).asString();
                ScriptValue var = context.evaluate(params.get(1));
                ScriptValue block = context.evaluate(params.get(2));
                ScrollContext child = new TimeAgoFormatter(context, name);
                return forOf(child, var, block);
              }

            case FOR_OF_CONST:
              {
                t_2.z("FOR_OF_CONST", 3, params);
                if (!(params.get(0) instanceof ScriptString)) {
                  throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                }
                String name = params.get(0).asString();
                ScriptValue var = context.evaluate(params.get(1));
                ScriptValue block = context.evaluate(params.get(2));
                ScrollContext child = new androidx.appcompat.widget.m_2(context, name);
                return forOf(child, var, block);
              }
            case FOR_IN_CONST:
              {
                t_2.z("FOR_IN_CONST", 3, params);
                if (!(params.get(0) instanceof ScriptString)) {
                  throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                }
                String var_name = params.get(0).asString();
                ScriptValue var_2 = context.evaluate(params.get(1));
                ScriptValue block = context.evaluate(params.get(2));
                ScrollContext child = new androidx.appcompat.widget.m_2(context, var_name);
                return forIn(child, var_2, block);
              }
            case FOR_IN_LET:
              {
                t_2.z("FOR_IN_LET", 3, params);
                if (!(params.get(0) instanceof ScriptString)) {
                  throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                }
                String name = params.get(0).asString();
                ScriptValue var_val = context.evaluate(params.get(1));
                ScriptValue block = context.evaluate(params.get(2));
                ScrollContext child = new ScopedBinding(context, name, 1);
                return forIn(child, var_val, block);
              }
            case FOR_OF_LET:
              {
                t_2.z("FOR_OF_LET", 3, params);
                if (!(params.get(0) instanceof ScriptString)) {
                  throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                }
                String name = params.get(0).asString();
                ScriptValue var_val = context.evaluate(params.get(1));
                ScriptValue block = context.evaluate(params.get(2));
                ScrollContext child = new ScopedBinding(context, name, 1);
                return forOf(child, var_val, block);
              }

            case FOR_LET:
              {
                // Takes four operands: a list of loop variable names, the condition, the
                // continuation and the body; unlike the other loops, the first operand is
                // evaluated.
                t_2.z("FOR_LET", 4, params);
                ScriptValue scriptValue = context.evaluate(params.get(0));
                if (!(scriptValue instanceof ScriptArray)) {
                  throw new IllegalArgumentException(
                      "Initializer variables in FOR_LET must be an ArrayList");
                }
                ScriptArray initializers = (ScriptArray) scriptValue;
                ScriptValue condition = params.get(1);
                ScriptValue continuation = params.get(2);
                ScriptValue statements = context.evaluate(params.get(3));
                // Copy the loop variables into a fresh scope before the first iteration.
                ScrollMetrics virtualChild = context.newScope();
                for (int i = 0; i < initializers.size(); i++) {
                  String initVarName = initializers.get(i).asString();
                  // Each initializer name must already resolve in context, because its current
                  // value is read with lookup; the copy lives only in virtualChild.
                  virtualChild.set(initVarName, context.lookup(initVarName));
                }
                // The condition and body are evaluated against context, not virtualChild; the
                // per-pass scopes only carry the loop variables from one pass to the next.
                while (context.evaluate(condition).asBoolean()) {
                  ScriptValue v = context.runStatements((ScriptArray) statements);
                  // A ControlValue labelled break ends the loop with UNDEFINED, and one labelled
                  // return is handed up unchanged so the enclosing call can stop. Any other label
                  // lets the loop go on to the continuation.
                  if (v instanceof ControlValue) {
                    ControlValue op = (ControlValue) v;
                    if ("break".equals(op.label)) {
                      break;
                    } else if ("return".equals(op.label)) {
                      return op;
                    }
                  }
                  // After each pass a new scope receives the values from the previous pass's
                  // scope, and the continuation runs in it. That scope then becomes the source for
                  // the next copy, so every pass gets its own binding of the names.
                  ScrollMetrics postRun = context.newScope();
                  for (int i = 0; i < initializers.size(); i++) {
                    String initVarName = initializers.get(i).asString();
                    postRun.set(initVarName, virtualChild.lookup(initVarName));
                  }
                  postRun.evaluate(continuation);
                  virtualChild = postRun;
                }
                return ScriptValue.UNDEFINED;
              }
            case WHILE:
              {
                t_2.z("WHILE", 4, params);
                // param0: loop condition, param1: run after every pass, param2: whether the
                // body runs once before the condition is first checked, param3: the body.
                ScriptValue condition = params.get(0);
                ScriptValue afterPass = params.get(1);
                ScriptValue runFirst = params.get(2);
                ScriptValue statements = context.evaluate(params.get(3));
                // When runFirst is true the body runs once before the first check, as in do-while.
                // A condition that is false from the start then still gives exactly one pass, and
                // afterPass does not run after that first pass.
                if (context.evaluate(runFirst).asBoolean()) {
                  // The evaluated body is cast to ScriptArray, so a body that is not an array
                  // fails with ClassCastException.
                  ScriptValue v = context.runStatements((ScriptArray) statements);
                  if (v instanceof ControlValue) {
                    ControlValue cv = (ControlValue) v;
                    if ("break".equals(cv.label)) {
                      return ScriptValue.UNDEFINED;
                    } else if ("return".equals(cv.label)) {
                      // Let return escape up the call stack
                      return cv;
                    }
                  }
                }
                while (context.evaluate(condition).asBoolean()) {
                  ScriptValue v = context.runStatements((ScriptArray) statements);
                  if (v instanceof ControlValue) {
                    ControlValue cv = (ControlValue) v;
                    if ("break".equals(cv.label)) {
                      return ScriptValue.UNDEFINED;
                    } else if ("return".equals(cv.label)) {
                      return cv;
                    }
                  }
                  // afterPass runs only after a pass that neither broke nor returned, and before
                  // the condition is checked again.
                  context.evaluate(afterPass);
                }
                return ScriptValue.UNDEFINED;
              }
            default:
              unsupported(operator);
              throw null;
          }
        }
      default:
        {
          switch (t_2.v(operator)) {
            case CREATE_ARRAY:
              {
                // Each operand is evaluated in order and stored at the next index, so three
                // operands fill indices 0, 1 and 2; an element that evaluates to a ControlValue is
                // rejected.
                if (params.isEmpty()) {
                  return new ScriptArray();
                }
                ScriptArray array = new ScriptArray();
                int idx = 0;
                for (ScriptValue scriptValue : params) {
                  ScriptValue paramVal = context.evaluate(scriptValue);
                  if (paramVal instanceof ControlValue) {
                    throw new IllegalStateException("Failed to evaluate array element");
                  }
                  array.set(idx++, paramVal);
                }
                return array;
              }
            case CREATE_OBJECT:
              {
                // Operands are key, value pairs: four operands k1, v1, k2, v2 give two entries,
                // while an odd count such as three is refused before anything is evaluated.
                if (params.isEmpty()) {
                  return new DialogCancelListener();
                } else if (params.size() % 2 != 0) {
                  throw new IllegalArgumentException(
                      String.format(
                          "CREATE_OBJECT requires an even number of arguments, found %s",
                          params.size()));
                }

                DialogCancelListener result = new DialogCancelListener();
                // The count is even here, so i + 1 always stays in range; each key is stored by
                // its asString form.
                for (int i = 0; i < params.size() - 1; i += 2) {
                  ScriptValue key = context.evaluate(params.get(i));
                  ScriptValue value = context.evaluate(params.get(i + 1));
                  if (key instanceof ControlValue || value instanceof ControlValue) {
                    throw new IllegalStateException("Failed to evaluate map entry");
                  }
                  result.put(key.asString(), value);
                }
                return result;
              }
            case GET:
              {
                t_2.z("GET", 1, params);
                // The name operand is evaluated, so it may be any expression that yields a string,
                // unlike loop variable names, which must be literals.
                ScriptValue name = context.evaluate(params.get(0));
                if (!(name instanceof ScriptString)) {
                  throw new IllegalArgumentException(
                      String.format(
                          "Expected string for get var. got %s", name.getClass().getCanonicalName()));
                }
                return context.lookup(name.asString());
              }
            case ASSIGN:
              {
                t_2.z("ASSIGN", 2, params);
                ScriptValue name = context.evaluate(params.get(0));
                if (!(name instanceof ScriptString)) {
                  throw new IllegalArgumentException(
                      String.format(
                          "Expected string for assign var. got %s",
                          name.getClass().getCanonicalName()));
                }
                // Assignment only updates names for which isDefined holds; an unknown name is an
                // error rather than a new variable. The value operand is evaluated only after this
                // check passes.
                if (!context.isDefined(name.asString())) {
                  throw new IllegalArgumentException(
                      String.format("Attempting to assign undefined value %s", name.asString()));
                }
                ScriptValue value = context.evaluate(params.get(1));
                context.set(name.asString(), value);
                return value;
              }
            case VAR:
              {
                t_2.A("VAR", 1, params);
                for (ScriptValue scriptValue : params) {
                  // Several names may be given at once, and each is evaluated and must yield a
                  // string; VAR("a", "b") declares both.
                  ScriptValue name = context.evaluate(scriptValue);
                  if (!(name instanceof ScriptString)) {
                    throw new IllegalArgumentException(
                        String.format(
                            "Expected string for var name. got %s",
                            name.getClass().getCanonicalName()));
                  }
                  // Implicitly set the value to undefined
                  context.declare(name.asString(), ScriptValue.UNDEFINED);
                }
                return ScriptValue.UNDEFINED;
              }
            case UNDEFINED:
              t_2.z("UNDEFINED", 0, params);
              return ScriptValue.UNDEFINED;

            case NULL:
              t_2.z("NULL", 0, params);
              return ScriptValue.NULL;

            case CONST:
              {
                t_2.A("CONST", 2, params);
                // Operands are name, value pairs: CONST("x", 1, "y", 2) declares x as 1 and y as
                // 2. An odd count is refused before any declaration.
                if (params.size() % 2 != 0) {
                  throw new IllegalArgumentException(
                      String.format(
                          "CONST requires an even number of arguments, found %s", params.size()));
                }
                for (int i = 0; i < params.size() - 1; i += 2) {
                  ScriptValue name = context.evaluate(params.get(i));
                  if (!(name instanceof ScriptString)) {
                    throw new IllegalArgumentException(
                        String.format(
                            "Expected string for const name. got %s",
                            name.getClass().getCanonicalName()));
                  }
                  String sName = name.asString();
                  // Each value is evaluated and declared first; only then is the name recorded in
                  // context.constants with TRUE, separately from its value.
                  context.declare(sName, context.evaluate(params.get(i + 1)));
                  ((Map) context.constants).put(sName, Boolean.TRUE);
                }
                return ScriptValue.UNDEFINED;
              }

            case EXPRESSION_LIST:
              {
                t_2.A("EXPRESSION_LIST", 1, params);
                // Evaluates every operand in order and returns the last value, as a comma
                // expression does: three operands evaluating to 1, 2 and 3 yield 3. Starting from
                // UNDEFINED covers the loop body never assigning.
                ScriptValue ret = ScriptValue.UNDEFINED;
                for (int i = 0; i < params.size(); i++) {
                  ret = context.evaluate(params.get(i));
                  // break or return cannot pass through a list, so a ControlValue here is an
                  // error.
                  if (ret instanceof ControlValue) {
                    throw new IllegalStateException("ControlValue cannot be in an expression list");
                  }
                }
                return ret;
              }

            case GET_PROPERTY:
            case GET_INDEX:
              {
                // GET_INDEX shares this code, so a[i] and a.b behave alike; both are checked under
                // the GET_PROPERTY name.
                t_2.z("GET_PROPERTY", 2, params);
                ScriptValue object = context.evaluate(params.get(0));
                ScriptValue property = context.evaluate(params.get(1));
                // Arrays are indexed only when the property passes t_2.C; the number is truncated
                // by intValue, so index 1.7 reads element 1.
                if (object instanceof ScriptArray && t_2.C(property)) {
                  return ((ScriptArray) object).get(property.asNumber().intValue());
                } else if (object instanceof DateUtils) {
                  return ((DateUtils) object).get(property.asString());
                } else if (object instanceof ScriptString) {
                  // For strings, "length" gives the character count, and a numeric property below
                  // that count gives one character: "abc" with property 1 gives "b".
                  if ("length".equals(property.asString())) {
                    return new ScriptNumber((double) object.asString().length());
                  } else if (t_2.C(property)
                      && property.asNumber() < object.asString().length()) {
                    return new ScriptString(
                        String.valueOf(object.asString().charAt(property.asNumber().intValue())));
                  }
                }
                // Any other combination, such as a string index at or past the end ("abc" with 5),
                // yields UNDEFINED rather than an error.
                return ScriptValue.UNDEFINED;
              }

            case SET_PROPERTY:
              {
                t_2.z("SET_PROPERTY", 3, params);
                ScriptValue object = context.evaluate(params.get(0));
                ScriptValue property = context.evaluate(params.get(1));
                ScriptValue value = context.evaluate(params.get(2));
                // The check compares by identity, so it catches only the shared UNDEFINED and NULL
                // instances; all three operands are already evaluated by then.
                if (object == ScriptValue.UNDEFINED || object == ScriptValue.NULL) {
                  throw new IllegalStateException(
                      String.format(
                          "Can't set property %s of %s", property.asString(), object.asString()));
                }
                // Arrays take only a ScriptNumber index, truncated by intValue, and DateUtils
                // objects take the property as a string key. Any other target stores nothing, but
                // the value is still returned as the command's result.
                if (object instanceof ScriptArray && property instanceof ScriptNumber) {
                  ((ScriptArray) object).set(property.asNumber().intValue(), value);
                } else if (object instanceof DateUtils) {
                  ((DateUtils) object).put(property.asString(), value);
                }
                return value;
              }

            case TYPEOF:
              {
                String typeof;
                t_2.z("TYPEOF", 1, params);
                // UploadImageAdapter reports undefined and ImagePreviewAdapter reports function;
                // ScriptUnknown and ControlValue are refused, and any value matching none of the
                // tests reports object.
                ScriptValue value = context.evaluate(params.get(0));
                if (value instanceof UploadImageAdapter) {
                  typeof = "undefined";
                } else if (value instanceof ScriptBoolean) {
                  typeof = "boolean";
                } else if (value instanceof ScriptNumber) {
                  typeof = "number";
                } else if (value instanceof ScriptString) {
                  typeof = "string";
                } else if (value instanceof ImagePreviewAdapter) {
                  typeof = "function";
                } else if (value instanceof ScriptUnknown || value instanceof ControlValue) {
                  throw new IllegalArgumentException(
                      String.format("Unsupported value type %s in typeof", value));
                } else {
                  typeof = "object";
                }
                return new ScriptString(typeof);
              }

            default:
              unsupported(operator);
              throw null;
          }
        }
    }
  }

  /** Runs the block once for every key of the given value, each time in a scope bound to it. */
  public static ScriptValue forIn(
      ScrollContext parentContext, ScriptValue declaredVal, ScriptValue block) {
    // keyIterator supplies the keys, and runBlock has the child context bind each key in turn
    // before running the block.
    return runBlock(parentContext, declaredVal.keyIterator(), block);
  }

  /** Runs the block once for every element of the given iterable value. */
  public static ScriptValue forOf(
      ScrollContext parentContext, ScriptValue declaredVal, ScriptValue block) {
    // for... of generally doesn't make sense with non-iterable structures
    if (declaredVal instanceof Iterable) {
      return runBlock(parentContext, ((Iterable) declaredVal).iterator(), block);
    } else {
      throw new IllegalArgumentException("Non-iterable type in for...of loop.");
    }
  }

  /**
   * Shared by forIn and forOf: a null iterator runs nothing and returns UNDEFINED. Each element is
   * cast to ScriptValue before binding, so the iterator must yield script values, and the block
   * must be a ScriptArray.
   */
  public static ScriptValue runBlock(
      ScrollContext parentContext, Iterator iter, ScriptValue block) {
    if (iter != null) {
      while (iter.hasNext()) {
        Object o = iter.next();
        // Bind the current element in its own scope
        ScrollMetrics iterationContext = parentContext.bind((ScriptValue) o);
        // Run the loop body
        ScriptValue v = iterationContext.runStatements((ScriptArray) block);
        // break and return behave as in the other loops, and any other ControlValue label moves on
        // to the next element.
        if (v instanceof ControlValue) {
          ControlValue op = (ControlValue) v;
          if ("break".equals(op.label)) {
            return ScriptValue.UNDEFINED;
          } else if ("return".equals(op.label)) {
            return op;
          }
        }
      }
    }
    return ScriptValue.UNDEFINED;
  }

  /**
   * Loose (==) comparison. Same class: DialogOkListener and UploadImageAdapter values are always
   * equal, numbers compare by value with NaN never equal, strings by content, booleans by value,
   * and anything else by reference. Different classes: DialogOkListener and UploadImageAdapter
   * match each other; a number and a string compare after the string is turned into a number; a
   * boolean on either side is first turned into a number; a string or number against DateUtils
   * uses its string form; otherwise the result is false. So 1 == "1" holds when "1" converts to 1.
   */
  public static boolean looseEquals(ScriptValue lhs, ScriptValue rhs) {
    return lhs.getClass().equals(rhs.getClass())
        ? ((lhs instanceof DialogOkListener || lhs instanceof UploadImageAdapter)
            || (lhs instanceof ScriptNumber
                ?
                // NaN is never equal to anything
                !(Double.isNaN(lhs.asNumber()) || Double.isNaN(rhs.asNumber()))
                    && lhs.asNumber().doubleValue() == rhs.asNumber().doubleValue()
                : (lhs instanceof ScriptString
                    ? lhs.asString().equals(rhs.asString())
                    : (lhs instanceof ScriptBoolean
                        ? lhs.asBoolean().equals(rhs.asBoolean())
                        : lhs == rhs))))
        : ((lhs instanceof DialogOkListener || lhs instanceof UploadImageAdapter)
                && (rhs instanceof DialogOkListener || rhs instanceof UploadImageAdapter)
            || ((lhs instanceof ScriptNumber && rhs instanceof ScriptString)
                    ? looseEquals(lhs, new ScriptNumber(rhs.asNumber()))
                    : ((lhs instanceof ScriptString && rhs instanceof ScriptNumber)
                            ? looseEquals(new ScriptNumber(lhs.asNumber()), rhs)
                            : (lhs instanceof ScriptBoolean
                                ? looseEquals(new ScriptNumber(lhs.asNumber()), rhs)
                                : (rhs instanceof ScriptBoolean
                                    ? looseEquals(lhs, new ScriptNumber(rhs.asNumber()))
                                    : ((lhs instanceof ScriptString || lhs instanceof ScriptNumber)
                                                && rhs instanceof DateUtils
                                            ? looseEquals(lhs, new ScriptString(rhs.asString()))
                                            : lhs instanceof DateUtils
                                                && (rhs instanceof ScriptString
                                                    || rhs instanceof ScriptNumber)
                                                ? looseEquals(new ScriptString(lhs.asString()), rhs)
                                                : false))))));
  }

  // Checks whether the value of the lhs <= rhs. Values are compared as numbers; NaN on either
  // side gives false.
  // If both parameters are strings the result of a lexicographical comparison is returned.
  public static boolean lessThanOrEqual(ScriptValue lhs, ScriptValue rhs) {
    // DateUtils operands are first replaced by their string form. Otherwise a <= b is computed as
    // not (b < a), which is only used when both are strings or both numbers are non-NaN, so 2 <=
    // NaN is false even though NaN < 2 is also false.
    return (lhs instanceof DateUtils ? lessThanOrEqual(new ScriptString(lhs.asString()), rhs) : (rhs instanceof DateUtils ? lessThanOrEqual(lhs, new ScriptString(rhs.asString())) : ((lhs instanceof ScriptString && rhs instanceof ScriptString || !Double.isNaN(lhs.asNumber()) && !Double.isNaN(rhs.asNumber())) && !lessThan(rhs, lhs))));
  }

  // Checks whether the value of the lhs < rhs. Values are compared as numbers; NaN on either
  // side gives false.
  //
  // If both parameters are strings the result of a lexicographical comparison is returned.
  public static boolean lessThan(ScriptValue value, ScriptValue compare) {
    // DateUtils values are compared through their string form, so such a value against a string is
    // compared lexicographically.
    if (value instanceof DateUtils) {
      value = new ScriptString(value.asString());
    }
    if (compare instanceof DateUtils) {
      compare = new ScriptString(compare.asString());
    }
    // Two strings are compared lexicographically
    if (value instanceof ScriptString && compare instanceof ScriptString) {
      // compareTo orders by UTF-16 code units, so "B" comes before "a" and "10" before "9".
      return value.asString().compareTo(compare.asString()) < 0;
    }

    // If either value is NaN the result is false
    double num = value.asNumber();
    double compareTo = compare.asNumber();

    if (Double.isNaN(num) || Double.isNaN(compareTo)) {
      return false;
    }

    // Zero is never less than zero
    if ((num == 0 && compareTo == 0) || (num == 0 && compareTo == 0)) {
      return false;
    }

    // If strictly less return true.
    return Double.compare(num, compareTo) < 0;
  }
}
