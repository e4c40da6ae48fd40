#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the classes of the AARs that maven-dependency-plugin
# copied to target/aars into target/classes, where javac and surefire find them, then runs aapt:
# R for the app and the support library, and target/resources.ap_ that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/../.."
out=target
mkdir -p "$out/classes" "$out/generated-sources/r"
res=()
pkgs=()
for aar in $(find "$out/aars" -name '*.aar' | sort); do
	dir="$out/aar/${aar#"$out/aars/"}"
	dir="${dir%.aar}"
	rm -rf "$dir"
	mkdir -p "$dir"
	unzip -q -o "$aar" -d "$dir"
	for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
		[ -f "$jar" ] && unzip -q -o "$jar" -d "$out/classes"
	done
	case "$aar" in
	*/com/android/support/*|*/android/arch/*)
		pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
		case "$aar" in */com/android/support/*) [ -d "$dir/res" ] && res+=(-S "$dir/res");; esac
		;;
	esac
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
	-M src/main/AndroidManifest.xml \
	-I /usr/share/android-framework-res/framework-res.apk \
	-S src/main/res "${res[@]}" -A src/main/assets \
	--extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
	-J "$out/generated-sources/r" -F "$out/resources.ap_"
