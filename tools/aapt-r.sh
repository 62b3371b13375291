#!/bin/bash
# Does for Maven what Gradle's Android plugin would do: puts AAR classes on the class path,
# generates the R classes and packs a resource APK for Robolectric's binary resource mode.
#   $1 = project basedir   $2 = build directory (target)   $3 = local Maven repository
# Inputs, written by maven-dependency-plugin:build-classpath in Maven's resolution order:
#   $2/android/aar-list.txt       AARs of compile/runtime scope
#   $2/android/aar-test-list.txt  AARs of every scope (test-only ones = those not in the first list)
# Outputs:
#   $2/android/aar/<groupId.artifactId.version>/  each AAR unzipped
#   $2/classes/                   classes.jar and libs/*.jar of every compile/runtime AAR, unzipped
#   $2/android/test-libs/         the same for test-only AARs (androidx.test:monitor, which
#                                 Robolectric needs); surefire adds it to the test class path
#   $2/android/assets/            assets of the app (src/main/assets) and of the AARs
#   $2/generated-sources/r/       R.java for the manifest package and for each AAR with resources
#   $2/android/resources.ap_      compiled resources + binary manifest, read by Robolectric
set -euo pipefail
BASEDIR=$1
BUILD=$2
REPO=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
ANDROID=$BUILD/android
GEN=$BUILD/generated-sources/r
STAMP=$ANDROID/aapt.stamp
mkdir -p "$ANDROID/aar" "$ANDROID/assets" "$ANDROID/test-libs" "$BUILD/classes"

# Nothing to do when neither the app's res/assets/manifest nor the AAR lists changed since the last run.
if [ -f "$STAMP" ] && [ -f "$BUILD/classes/.aar-classes" ] && [ -d "$GEN" ] &&
   [ -z "$(find "$BASEDIR/src/main/res" "$MANIFEST" "$ANDROID"/aar-*list.txt \
             $( [ -d "$BASEDIR/src/main/assets" ] && echo "$BASEDIR/src/main/assets") -newer "$STAMP" -print -quit)" ]; then
  exit 0
fi

explode() { # $1 = aar file in the local repository; prints where it was unzipped
  local rel=${1#"$REPO"/}
  local dir=$ANDROID/aar/$(dirname "$rel" | tr '/' '.')
  if [ ! -f "$dir/AndroidManifest.xml" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$1" -d "$dir"
  fi
  echo "$dir"
}
unjar_into() { # $1 = unzipped aar, $2 = class directory
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
}

IFS=':' read -r -a MAIN_AARS < "$ANDROID/aar-list.txt" || true
IFS=':' read -r -a ALL_AARS < "$ANDROID/aar-test-list.txt" || true

rm -rf "$ANDROID/assets" && mkdir -p "$ANDROID/assets"
S_ARGS=(-S "$BASEDIR/src/main/res")   # app first: the leftmost -S wins over the overlays after it
PKGS=()
for aar in "${MAIN_AARS[@]}"; do
  [ -n "$aar" ] || continue
  dir=$(explode "$aar")
  unjar_into "$dir" "$BUILD/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then S_ARGS+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then cp -rn "$dir/assets/." "$ANDROID/assets/"; fi
  # an R class is needed for each library whose R.txt lists symbols (its classes read them)
  if [ -s "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    case " ${PKGS[*]-} " in *" $pkg "*) ;; *) PKGS+=("$pkg") ;; esac
  fi
done
touch "$BUILD/classes/.aar-classes"
for aar in "${ALL_AARS[@]}"; do
  [ -n "$aar" ] || continue
  case ":$(cat "$ANDROID/aar-list.txt"):" in *":$aar:"*) continue ;; esac
  unjar_into "$(explode "$aar")" "$ANDROID/test-libs"
done
if [ -d "$BASEDIR/src/main/assets" ]; then cp -r "$BASEDIR/src/main/assets/." "$ANDROID/assets/"; fi

rm -rf "$GEN" && mkdir -p "$GEN"
CMD=(aapt package -f -m
  -M "$MANIFEST"
  "${S_ARGS[@]}"
  --auto-add-overlay
  -A "$ANDROID/assets"
  -I "$FRAMEWORK"
  -J "$GEN"
  -F "$ANDROID/resources.ap_")
if [ ${#PKGS[@]} -gt 0 ]; then CMD+=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")"); fi
printf '%q ' "${CMD[@]}" > "$ANDROID/aapt-command.txt"
if ! "${CMD[@]}"; then
  echo "aapt failed; command was: $(cat "$ANDROID/aapt-command.txt")" >&2
  exit 1
fi
touch "$STAMP"
