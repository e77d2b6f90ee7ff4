#!/usr/bin/env python3
"""Generates the layout XML files that the ViewBinding classes inflate.

For every src/main/java/com/dratato/financeservice/binding/*.java this reads
  - the layout the binding inflates (R.layout.NAME in inflate),
  - the type of the root (the field getRoot() returns),
  - every view bind(View) looks up by id (findViewById / findChildViewById), with the type of the
    field it ends up in, and
  - the nested bindings (XBinding.bind(view)) that stand for <include> elements,
and writes src/main/res/layout/NAME.xml with exactly those views: the root, then one child per
looked-up id (an <include> for nested bindings). Ids that Java code of the bindings needs but no
layout declares (includes of missing bindings) go to src/main/res/values/ids.xml.

Standard library only. Usage: python3 build/layouts.py [project dir]   (default: parent of build/)
Prints a report of anomalies on stdout.
"""
import os
import re
import sys

ANDROID_NS = "http://schemas.android.com/apk/res/android"
# Classes LayoutInflater finds without a package prefix.
SHORT_PACKAGES = ("android.widget.", "android.view.", "android.webkit.")
SCROLL_ROOTS = {"ScrollView", "HorizontalScrollView", "androidx.core.widget.NestedScrollView",
                "android.support.v4.widget.NestedScrollView"}
# Root types that cannot hold children in XML (not ViewGroups).
NON_GROUP = {"TextView", "ImageView", "EditText", "Button", "View", "CheckBox", "RadioButton",
             "WebView", "ImageButton", "ProgressBar", "SeekBar", "Switch", "Space",
             "ViewStub", "SurfaceView", "TextureView", "CheckedTextView"}
BINDING_PKG = "com.dratato.financeservice.binding"


# ---------------------------------------------------------------- Java text helpers
def strip_comments(src):
    """Removes // and /* */ comments, keeping string and char literals intact."""
    out, i, n = [], 0, len(src)
    while i < n:
        c = src[i]
        if c in "\"'":
            j = i + 1
            while j < n and src[j] != c:
                j += 2 if src[j] == "\\" else 1
            out.append(src[i:j + 1])
            i = j + 1
        elif src.startswith("//", i):
            j = src.find("\n", i)
            i = n if j < 0 else j
        elif src.startswith("/*", i):
            j = src.find("*/", i + 2)
            out.append(" ")
            i = n if j < 0 else j + 2
        else:
            out.append(c)
            i += 1
    return "".join(out)


def strip_annotations(src):
    return re.sub(r"@[\w.]+(\s*\([^()]*\))?", " ", src)


def match_brace(s, open_idx, open_ch="{", close_ch="}"):
    """Index of the bracket closing the one at open_idx (string literals are skipped)."""
    depth, i = 0, open_idx
    while i < len(s):
        c = s[i]
        if c in "\"'":
            j = i + 1
            while j < len(s) and s[j] != c:
                j += 2 if s[j] == "\\" else 1
            i = j + 1
            continue
        if c == open_ch:
            depth += 1
        elif c == close_ch:
            depth -= 1
            if depth == 0:
                return i
        i += 1
    raise ValueError("unbalanced %s" % open_ch)


def split_top(s, sep=","):
    parts, depth, cur = [], 0, []
    for c in s:
        if c in "([{<":
            depth += 1
        elif c in ")]}>":
            depth -= 1
        if c == sep and depth == 0:
            parts.append("".join(cur))
            cur = []
        else:
            cur.append(c)
    if "".join(cur).strip():
        parts.append("".join(cur))
    return [p.strip() for p in parts]


# ---------------------------------------------------------------- binding parser
class Binding:
    def __init__(self, path):
        self.path = path
        self.file = os.path.basename(path)
        self.problems = []
        raw = open(path, encoding="utf-8").read()
        src = strip_annotations(strip_comments(raw))
        self.src = src
        self.imports = {}
        for m in re.finditer(r"^\s*import\s+([\w.]+)\s*;", src, re.M):
            full = m.group(1)
            self.imports[full.rsplit(".", 1)[1]] = full
        m = re.search(r"\bclass\s+(\w+)[^{]*\{", src)
        self.name = m.group(1)
        cls_open = m.end() - 1
        cls_close = match_brace(src, cls_open)
        self._parse_members(src[cls_open + 1:cls_close])
        lay = re.findall(r"R\.layout\.(\w+)", src)
        self.layout = lay[0] if lay else None
        if len(set(lay)) > 1:
            self.problems.append("several R.layout references: %s" % sorted(set(lay)))
        self._parse_root()
        self._parse_ctor()
        self._parse_bind()

    # members at class-body depth: fields, and headers of methods/constructors
    def _parse_members(self, body):
        flat, depth = [], 0
        for c in body:
            if c == "{":
                if depth == 0:
                    flat.append(";")
                depth += 1
            elif c == "}":
                depth -= 1
            elif depth == 0:
                flat.append(c)
        self.fields = {}      # name -> type
        self.field_order = []
        for stmt in "".join(flat).split(";"):
            stmt = " ".join(stmt.split())
            if "(" in stmt:
                continue
            m = re.fullmatch(r"((?:public|private|protected|static|final)\s+)*([\w.]+(?:<[^>]*>)?)\s+(\w+)"
                             r"(\s*=.*)?", stmt)
            if m and "static" not in (m.group(1) or "") and m.group(2) not in ("return", "package", "import"):
                self.fields[m.group(3)] = m.group(2)
                self.field_order.append(m.group(3))

    def _method_body(self, header_regex):
        m = re.search(header_regex, self.src)
        if not m:
            return None, None
        open_idx = m.end() - 1
        return m, self.src[open_idx + 1:match_brace(self.src, open_idx)]

    def _parse_root(self):
        m, body = self._method_body(r"\bgetRoot\s*\(\s*\)\s*\{")
        self.root_field = None
        for _ in range(3):
            if body is None:
                break
            r = re.search(r"return\s+(?:this\.)?(\w+)\s*(\(\s*\))?\s*;", body)
            if not r:
                break
            if r.group(2):  # delegates to another getter
                m, body = self._method_body(r"\b%s\s*\(\s*\)\s*\{" % r.group(1))
                continue
            self.root_field = r.group(1)
            break
        if self.root_field not in self.fields:
            self.problems.append("could not resolve the root field (getRoot)")

    def _parse_ctor(self):
        self.param_to_field = {}
        self.ctor_params = []
        for m in re.finditer(r"(?<!new)\s%s\s*\(" % re.escape(self.name), self.src):
            p_open = m.end() - 1
            p_close = match_brace(self.src, p_open, "(", ")")
            after = self.src[p_close + 1:].lstrip()
            if not after.startswith("{") or re.search(r"\bnew\s*$", self.src[:m.start() + 1]):
                continue
            params = split_top(self.src[p_open + 1:p_close])
            self.ctor_params = [re.split(r"\s+", p.replace("final ", "").strip())[-1] for p in params]
            b_open = p_close + 1 + (len(self.src[p_close + 1:]) - len(after))
            body = self.src[b_open + 1:match_brace(self.src, b_open)]
            for a in re.finditer(r"(?:this\.)?(\w+)\s*=\s*(\w+)\s*;", body):
                self.param_to_field[a.group(2)] = a.group(1)
            return
        self.problems.append("constructor not found")

    def _parse_bind(self):
        m, body = self._method_body(r"\bstatic\s+[\w.]+\s+bind\s*\(\s*(?:final\s+)?(?:android\.view\.)?View\s+(\w+)\s*\)\s*\{")
        self.lookups = []     # dicts: id, var, type(local), field, ftype, include
        if body is None:
            self.problems.append("bind(View) not found")
            return
        root = m.group(1)
        R = re.escape(root)
        id_vars = {}
        local_types = {}
        var_info = {}         # local var -> lookup dict
        root_aliases = set([root])
        includes = {}         # binding var -> (binding class, view var)
        ctor_args = None
        stmts = re.split(r"[;{}]", body)
        for st in stmts:
            st = " ".join(st.split())
            if not st:
                continue
            st = re.sub(r"^(else|do|try)\s+", "", st)
            st = re.sub(r"^(if|while)\s*\(.*?\)\s*(?=\w+\s*=)", "", st)
            mm = re.fullmatch(r"(?:final\s+)?(?:([\w.]+)\s+)?(\w+)\s*=\s*R\.id\.(\w+)", st)
            if mm:
                id_vars[mm.group(2)] = mm.group(3)
                continue
            mm = re.fullmatch(r"(?:final\s+)?([\w.]+)\s+(\w+)", st)
            if mm and mm.group(1) not in ("return", "break", "throw", "new", "continue"):
                local_types[mm.group(2)] = mm.group(1)
                continue
            look = re.fullmatch(
                r"(?:final\s+)?(?:([\w.]+)\s+)?(\w+)\s*=\s*(?:\(\s*([\w.]+)\s*\)\s*)?"
                r"(?:%s\.(?:<[\w.]+>)?findViewById\s*\(|(?:[\w.]+\.)?findChildViewById\s*\(\s*%s\s*,)"
                r"\s*(R\.id\.\w+|\w+)\s*\)" % (R, R), st)
            if look:
                ltype, var, cast, arg = look.groups()
                if arg.startswith("R.id."):
                    vid = arg[5:]
                elif arg in id_vars:
                    vid = id_vars[arg]
                else:
                    self.problems.append("lookup with unknown id expression: %s" % st)
                    continue
                if ltype:
                    local_types[var] = ltype
                info = {"id": vid, "var": var, "type": ltype or cast or local_types.get(var),
                        "field": None, "ftype": None, "include": None}
                var_info[var] = info
                self.lookups.append(info)
                continue
            al = re.fullmatch(r"(?:final\s+)?(?:([\w.]+)\s+)?(\w+)\s*=\s*\(\s*([\w.]+)\s*\)\s*%s" % R, st)
            if al:
                root_aliases.add(al.group(2))
                continue
            inc = re.fullmatch(r"(?:final\s+)?(?:([\w.]+)\s+)?(\w+)\s*=\s*(\w+)\.bind\s*\(\s*(\w+)\s*\)", st)
            if inc:
                includes[inc.group(2)] = (inc.group(3), inc.group(4))
                if inc.group(4) in var_info:
                    var_info[inc.group(4)]["include"] = inc.group(3)
                else:
                    self.problems.append("include bound from unknown view: %s" % st)
                continue
            nw = re.search(r"\bnew\s+%s\s*\(" % re.escape(self.name), st)
            if nw:
                # locate in the raw body to get the balanced argument list
                mb = re.search(r"\bnew\s+%s\s*\(" % re.escape(self.name), body)
                close = match_brace(body, mb.end() - 1, "(", ")")
                ctor_args = split_top(" ".join(body[mb.end():close].split()))
                continue
            if re.search(r"findViewById|findChildViewById|\.bind\s*\(", st):
                self.problems.append("unparsed statement: %s" % st)
        if ctor_args is None:
            self.problems.append("constructor call not found in bind")
            return
        if len(ctor_args) != len(self.ctor_params):
            self.problems.append("constructor call has %d args, constructor %d params"
                                 % (len(ctor_args), len(self.ctor_params)))
        self.root_alias_fields = []
        for arg, param in zip(ctor_args, self.ctor_params):
            field = self.param_to_field.get(param)
            a = re.sub(r"^\(\s*[\w.]+\s*\)\s*", "", arg).strip()
            if a in root_aliases:
                if field and field != self.root_field:
                    self.root_alias_fields.append(field)
                continue
            if a in includes:
                cls, view_var = includes[a]
                info = var_info.get(view_var)
                if info:
                    info["field"], info["ftype"] = field, self.fields.get(field)
                continue
            if a in var_info:
                info = var_info[a]
                info["field"], info["ftype"] = field, self.fields.get(field)
                continue
            self.problems.append("constructor argument not traced: %s" % arg)

    def qualify(self, t):
        """Tag name for a Java type used in this file."""
        if t is None:
            return None
        full = t if "." in t else self.imports.get(t)
        if full is None:
            if t in ("View", "ViewGroup"):
                return t
            full = BINDING_PKG + "." + t  # same package
            self.problems.append("type %s not imported; assumed %s" % (t, full))
        for p in SHORT_PACKAGES:
            if full.startswith(p) and full.count(".") == p.count("."):
                return full[len(p):]
        return full


# ---------------------------------------------------------------- XML writer
def esc(s):
    return s.replace("&", "&amp;").replace('"', "&quot;").replace("<", "&lt;")


def snake(name):
    return re.sub(r"(?<=[a-z0-9])([A-Z])", r"_\1", name).lower()


def main():
    proj = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else
                           os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
    bdir = os.path.join(proj, "src/main/java/com/dratato/financeservice/binding")
    jdir = os.path.join(proj, "src/main/java")
    ldir = os.path.join(proj, "src/main/res/layout")
    os.makedirs(ldir, exist_ok=True)

    bindings = {}
    for f in sorted(os.listdir(bdir)):
        if f.endswith(".java"):
            b = Binding(os.path.join(bdir, f))
            bindings[b.name] = b

    # every R.id referenced anywhere in the Java sources (to pick the spelling of root ids)
    code_ids = set()
    for dp, _, fs in os.walk(jdir):
        for f in fs:
            if f.endswith((".java", ".kt")):
                code_ids.update(re.findall(r"\bR\.id\.(\w+)",
                                           open(os.path.join(dp, f), encoding="utf-8", errors="replace").read()))

    report = []
    layouts = {}        # layout name -> binding name
    defined_ids = set()
    missing_includes = []
    todo_ids = set()

    for b in bindings.values():
        if not b.layout:
            report.append("%s: no R.layout found, nothing written" % b.file)
            continue
        if b.layout in layouts:
            report.append("%s: layout %s also inflated by %s; overwritten" % (b.file, b.layout, layouts[b.layout]))
        layouts[b.layout] = b.name

    for b in bindings.values():
        if not b.layout or layouts.get(b.layout) != b.name:
            continue
        root_type = b.fields.get(b.root_field)
        if root_type is None:
            report.append("%s: root type unknown, nothing written" % b.file)
            continue
        root_tag = b.qualify(root_type)
        lines = ['<?xml version="1.0" encoding="utf-8"?>',
                 "<!-- Generated by build/layouts.py from %s: only the views its bind(View) looks up. -->" % b.file]
        root_attrs = ['xmlns:android="%s"' % ANDROID_NS]
        # root id: a field that is the root itself
        root_id = None
        for fld in getattr(b, "root_alias_fields", []):
            cands = [fld, snake(fld)]
            used = [c for c in cands if c in code_ids]
            root_id = used[0] if used else snake(fld)
            if len(b.root_alias_fields) > 1:
                report.append("%s: several fields are the root: %s" % (b.file, b.root_alias_fields))
            break
        if root_id:
            root_attrs.append('android:id="@+id/%s"' % root_id)
        root_attrs += ['android:layout_width="match_parent"', 'android:layout_height="match_parent"']
        is_scroll = root_tag in SCROLL_ROOTS
        if root_tag == "LinearLayout":
            root_attrs.append('android:orientation="vertical"')

        # children, once per id
        seen, children = {}, []
        if root_id:
            seen[root_id] = "(root)"
        for lk in b.lookups:
            vid = lk["id"]
            tag_type = lk["ftype"] or lk["type"]
            if lk["ftype"] and lk["type"] and lk["ftype"] != lk["type"] and not lk["include"] \
                    and lk["type"] != "View":
                report.append("%s: id %s local type %s, field type %s (field type used)"
                              % (b.file, vid, lk["type"], lk["ftype"]))
            if vid in seen:
                report.append("%s: id %s looked up for several fields (%s, %s); written once"
                              % (b.file, vid, seen[vid], lk["field"] or lk["var"]))
                continue
            seen[vid] = lk["field"] or lk["var"]
            if lk["field"] is None:
                report.append("%s: id %s looked up but not stored in a field" % (b.file, vid))
            children.append((vid, tag_type, lk["include"]))

        if children and root_tag in NON_GROUP:
            report.append("%s: root %s is not a ViewGroup but bind looks up %s; children dropped"
                          % (b.file, root_tag, [c[0] for c in children]))
            children = []

        # included layouts' ids (to detect clashes with this layout's ids)
        def inc_ids(cls, depth=0):
            ib = bindings.get(cls)
            if not ib or depth > 5:
                return set()
            s = {lk["id"] for lk in ib.lookups}
            for lk in ib.lookups:
                if lk["include"]:
                    s |= inc_ids(lk["include"], depth + 1)
            return s

        own_ids = {c[0] for c in children if not c[2]}
        ordered_first, ordered_last = [], []
        for c in children:
            if c[2]:
                clash = inc_ids(c[2]) & own_ids
                if clash:
                    report.append("%s: include %s (%s) shares ids %s with the outer layout; placed last"
                                  % (b.file, c[0], c[2], sorted(clash)))
                    ordered_last.append(c)
                    continue
            ordered_first.append(c)
        children = ordered_first + ordered_last

        indent = "    "
        body = []
        depth = 2 if is_scroll else 1
        for vid, t, inc in children:
            pad = indent * depth
            if inc:
                ib = bindings.get(inc)
                if ib is None or not ib.layout:
                    missing_includes.append((b.file, vid, inc))
                    todo_ids.add(vid)
                    body.append('%s<!-- TODO include @+id/%s: layout of %s (binding class missing) -->'
                                % (pad, vid, inc))
                    continue
                body.append('%s<include android:id="@+id/%s" layout="@layout/%s" />' % (pad, vid, ib.layout))
            else:
                body.append('%s<%s android:id="@+id/%s" android:layout_width="match_parent" '
                            'android:layout_height="wrap_content" />' % (pad, b.qualify(t), vid))
            defined_ids.add(vid)
        if root_id:
            defined_ids.add(root_id)

        if is_scroll and body:
            body = [indent + '<LinearLayout android:layout_width="match_parent" '
                             'android:layout_height="wrap_content" android:orientation="vertical">'] \
                   + body + [indent + "</LinearLayout>"]
        head = "<%s %s" % (root_tag, ("\n" + indent + indent).join(root_attrs))
        if body:
            lines += [head + ">"] + body + ["</%s>" % root_tag]
        else:
            lines += [head + " />"]
        with open(os.path.join(ldir, b.layout + ".xml"), "w", encoding="utf-8") as out:
            out.write("\n".join(lines) + "\n")
        for p in b.problems:
            report.append("%s: %s" % (b.file, p))

    # ids the bindings need that no layout defines (includes of missing bindings)
    ids_path = os.path.join(proj, "src/main/res/values/ids.xml")
    need = sorted(todo_ids - defined_ids)
    if need:
        with open(ids_path, "w", encoding="utf-8") as out:
            out.write('<?xml version="1.0" encoding="utf-8"?>\n'
                      "<!-- Generated by build/layouts.py: ids the bindings use that no layout declares"
                      " (includes whose binding is missing). -->\n<resources>\n")
            for i in need:
                out.write('    <item type="id" name="%s" />\n' % i)
            out.write("</resources>\n")
    elif os.path.exists(ids_path):
        os.remove(ids_path)

    print("layouts written: %d" % len([l for l, n in layouts.items()]))
    for l in sorted(layouts):
        print("  %s <- %s" % (l, layouts[l]))
    if missing_includes:
        print("includes of missing bindings:")
        for f, vid, inc in missing_includes:
            print("  %s: @id/%s -> %s" % (f, vid, inc))
    if report:
        print("notes:")
        for r in report:
            print("  " + r)
    if need:
        print("ids.xml: %s" % ", ".join(need))


if __name__ == "__main__":
    main()
