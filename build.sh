#!/usr/bin/env bash
# The project's build script, run by Maven (exec-maven-plugin, phase generate-sources):
#   bash build.sh <build directory>
# 1. explodes every AAR that maven-dependency-plugin copied to <out>/aars, puts its classes.jar and
#    libs/*.jar on the class path (<out>/classes) and rewrites the three things Debian's aapt 1
#    rejects in resources built by AAPT2; jetifies the pre-AndroidX AARs (uCrop, AHBottomNavigation,
#    percent);
# 2. lays out the sources that are in the build (parts.txt: folders under src/main/java, and the
#    library stand-ins' folders stubs/<name>) in <out>/gen-src/java;
# 3. runs aapt over src/main/res and every AAR's res: the R classes and <out>/resources.ap_;
# 4. writes the three keys Robolectric reads (com/android/tools/test_config.properties);
# 5. makes the back-end stand-in's certificate for the tests.
set -euo pipefail
base=$(cd "$(dirname "$0")" && pwd)
out=${1:-$base/target}
parts=${2:-$base/parts.txt}
mkdir -p "$out/exploded" "$out/classes" "$out/test-classes/com/android/tools"

# 1. AARs
jetify() { # $1: a pre-AndroidX AAR, $2: its exploded folder; rewrites it to AndroidX names
  # (classes, libs, res XML, manifest package) with Google's jetifier, which pom.xml copies to
  # <out>/jetifier; the jetifier has no main of its own, so these few lines drive its processor.
  cat > "$out/jetifier/Jetify.java" <<'JAVA'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Set;

public class Jetify { // args: <pre-AndroidX archive> <AndroidX archive to write>
  @SuppressWarnings("deprecation")
  public static void main(String[] args) {
    Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
        false, false, true, false, false, null)
      .transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false, true);
  }
}
JAVA
  java -cp "$out/jetifier/*" "$out/jetifier/Jetify.java" "$1" "$out/jetifier/${1##*/}"
  rm -rf "$2"; mkdir -p "$2"
  unzip -q -o "$out/jetifier/${1##*/}" -d "$2"
}
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/exploded/$name"
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  case "$name" in ucrop-*|ahbottomnavigation-*|percent-*) jetify "$aar" "$dir" ;; esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qq -o "$jar" -d "$out/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' \
      2>/dev/null || [ $? = 11 ]
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  touch "$dir/.done"
done

# 2. sources: the parts in the build, then the stand-ins
src="$out/gen-src/java"
rm -rf "$src"; mkdir -p "$src"
link_tree() { # $1 root, $2 path under it
  (cd "$1" && find "$2" -type f \( -name '*.java' -o -name '*.kt' \)) | while IFS= read -r f; do
    mkdir -p "$src/$(dirname "$f")"; ln -sf "$1/$f" "$src/$f"
  done
}
grep -vE '^\s*(#|$)' "$parts" | grep -v '^!' | while IFS= read -r p; do
  case "$p" in
    stubs/*) link_tree "$base/$p" . ;;
    *) link_tree "$base/src/main/java" "$p" ;;
  esac
done
{ grep '^!' "$parts" || true; } | cut -c2- | while IFS= read -r p; do rm -rf "${src:?}/$p"; done

# 3. aapt
res_args=(-S "$base/src/main/res")
pkgs="com.alveren.core:com.alveren.savingsandinvestments:com.alveren.moneybrain:com.alveren.networth"
pkgs="$pkgs:com.alveren.surveyengine:com.alveren.expensetracking:com.alveren.chatbot"
while IFS=: read -r g a v; do
  for dir in "$out/exploded/$a-$v/"; do
    [ -d "$dir/res" ] || continue
    res_args+=(-S "${dir%/}/res")
    p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != androidx.lifecycle.runtime ] && pkgs="$pkgs:$p"
  done
done < "$base/aar-order.txt"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$src" --extra-packages "$pkgs" -F "$out/resources.ap_"

# 4. Robolectric
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.alveren.android
EOF

# 5. the back-end stand-in's certificate, which the tests' JVM trusts from its start (surefire's
#    javax.net.ssl.trustStore); stubs/backend's Backend reuses these files.
kdir="$out/backend"
if [ ! -f "$kdir/backend-truststore.p12" ] || [ ! -f "$kdir/backend-keystore.p12" ]; then
  mkdir -p "$kdir"; rm -f "$kdir"/backend-*.p12
  hosts=$(sed 's/#.*//' "$base/stubs/backend/hosts" | awk '{for (i = 2; i <= NF; i++) printf ",dns:%s", $i}')
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
    -ext "SAN=${hosts#,},ip:127.0.0.1" -storetype PKCS12 -keystore "$kdir/backend-keystore.p12" \
    -storepass changeit -keypass changeit >/dev/null 2>&1
  keytool -exportcert -alias backend -keystore "$kdir/backend-keystore.p12" -storepass changeit \
    -file "$kdir/backend.cer" >/dev/null 2>&1
  keytool -importcert -noprompt -alias backend -file "$kdir/backend.cer" -storetype PKCS12 \
    -keystore "$kdir/backend-truststore.p12" -storepass changeit >/dev/null 2>&1
  rm -f "$kdir/backend.cer"
fi
# Each test JVM's hosts file: the stand-in's hosts on that fork's own loopback address.
net=${3:-127.0.1}
for k in 1 2 3 4 5 6 7 8; do sed "s/^127\.0\.0\.1/$net.$k/" "$base/stubs/backend/hosts" > "$kdir/hosts-$k"; done
