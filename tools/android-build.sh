#!/usr/bin/env bash
# Build step that Maven runs in generate-sources (pom.xml, exec-maven-plugin):
# puts the classes of the library AARs on the class path, links the module's and the AARs' resources
# with Debian's aapt2, writes R for the module and for every library package, writes the
# test_config.properties that Robolectric reads, and turns eventbus 3.2.0's ErrorDialog classes to
# androidx fragments. Arguments: the project folder, the framework-res.apk to link against.
set -euo pipefail
base=$1
framework=$2
target=$base/target
work=$target/aapt
rdir=$target/generated-sources/r
rm -rf "$work" "$rdir"
mkdir -p "$work/flat" "$work/packages" "$rdir" "$target/classes" "$target/test-classes/com/android/tools"

overlays=()
for aar in "$target"/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/aar/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*' > /dev/null 2>&1
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"
    overlays+=(-R "$work/flat/$name.zip")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -s "$dir/R.txt" ] && cat "$dir/R.txt" >> "$work/packages/$package"
done

# test-only AARs (androidx.test) go on the test class path alone
for aar in "$target"/aar/test/*.aar; do
  [ -f "$target/aar/main/$(basename "$aar")" ] && continue
  rm -rf "$work/test" && mkdir -p "$work/test"
  unzip -qo "$aar" classes.jar -d "$work/test" 2>/dev/null || continue
  unzip -qo "$work/test/classes.jar" -d "$target/test-classes" -x 'META-INF/*' > /dev/null 2>&1
done

aapt2 compile --dir "$base/src/main/res" -o "$work/flat/module.zip"
aapt2 link --auto-add-overlay -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
  --java "$rdir" --output-text-symbols "$work/R.txt" -o "$work/resources.ap_" \
  "${overlays[@]}" -R "$work/flat/module.zip"

# A library's R holds the symbols of its own R.txt, with the ids that the link gave them.
module=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n 1)
for symbols in "$work"/packages/*; do
  package=$(basename "$symbols")
  [ "$package" = "$module" ] && continue
  mkdir -p "$rdir/${package//.//}"
  awk -v package="$package" '
    BEGIN { print "package " package ";\n\npublic final class R {" }
    NR == FNR { wanted[$2 " " $3] = 1; next }
    !(($2 " " $3) in wanted) { next }
    {
      if ($2 != type) {
        if (type != "") print "  }"
        print "  public static final class " $2 " {"
        type = $2
      }
      if ($1 == "int[]") { value = $0; sub(/^[^{]*/, "", value); print "    public static final int[] " $3 " = " value ";" }
      else print "    public static final int " $3 " = " $4 ";"
    }
    END { if (type != "") print "  }"; print "}" }
  ' "$symbols" "$work/R.txt" > "$rdir/${package//.//}/R.java"
done

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$work/resources.ap_
android_custom_package=$module
PROPERTIES

mkdir -p "$work/eventbus"
unzip -qo "$target/tools/eventbus.jar" 'org/greenrobot/eventbus/util/ErrorDialog*' -d "$work/eventbus"
java -cp "$target/tools/asm.jar:$target/tools/asm-commons.jar" "$base/tools/Jetify.java" \
  "$work/eventbus" "$target/classes"
