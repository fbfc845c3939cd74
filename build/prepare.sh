#!/usr/bin/env bash
# Maven puts no AAR on a class path. This fetches the AARs named in build/aars.txt (each without
# its dependencies), unzips their classes into target/classes, writes each library's R class from
# its R.txt, and packs the app's resources with Debian's aapt into target/resources.ap_.
set -e
cd "$(dirname "$0")/.."
t=target/aar
# The app's classes of an earlier build would keep Dagger from writing their factories again.
rm -rf target/classes/com/galvelor
mkdir -p $t/r $t/x target/classes
{
  echo '<project><modelVersion>4.0.0</modelVersion><groupId>aars</groupId><artifactId>aars</artifactId><version>1</version><dependencies>'
  while IFS=: read -r g a v; do
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
    echo '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
  done < build/aars.txt
  echo '</dependencies></project>'
} > $t/pom.xml
mvn -q -B -f $t/pom.xml dependency:copy-dependencies -DoutputDirectory=files
for f in $t/files/*.aar; do
  d=$t/x/$(basename "$f" .aar)
  rm -rf "$d" && unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  # The libraries' own strings (Compose reads them) are packed with the app's resources.
  if grep -qs '<string ' "$d/res/values/values.xml"; then
    mkdir -p "$d/s/values"
    awk 'NR <= 2 { print; next } /<string / { s = 1 } s { print } /<\/string>|\/>/ { s = 0 } END { print "</resources>" }' \
      "$d/res/values/values.xml" > "$d/s/values/strings.xml"
    extra="$extra -S $d/s"
  fi
done
mkdir -p $t/gen
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $extra \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/gen -F target/resources.ap_
# The ids that aapt gave, by type and name.
awk '/ class / { t = $5 } /int [a-zA-Z_0-9]+=0x/ { split($5, a, "[=;]"); print t, a[1], a[2] }' \
  $(find $t/gen -name R.java) > $t/ids.txt
n=0
for d in $t/x/*/; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  n=$((n + 1))
  mkdir -p "$t/r/${p//.//}"
  # Ids that the libraries use as view tags must be unique and application-specific (0x7f...).
  sort -s -k2,2 "$d/R.txt" | awk -v p="$p" -v b=$((0x7f000000 + n * 65536)) '
    NR == FNR { id[$1 " " $2] = $3; next }
    FNR == 1 { print "package " p ";\npublic final class R {" }
    $2 != t { if (t) print "}"; t = $2; print "public static final class " t " {" }
    { v = $1 == "int[]" ? substr($0, index($0, "{")) : ($2 == "styleable" ? $4 : b + FNR)
      if (($2 " " $3) in id) v = id[$2 " " $3]
      print "public static " $1 " " $3 " = " v ";" }
    END { if (t) print "}"; print "}" }' $t/ids.txt - > "$t/r/${p//.//}/R.java"
done
javac -nowarn -d target/classes $(find $t/r -name R.java)
# Dagger writes each module's factories again: kapt reads the sources without the checked-in ones.
rm -rf target/kapt-src && mkdir -p target/kapt-src && cp -r src/main/java/. stubs/. target/kapt-src/
find target/kapt-src -name '*_ProvideFactory.java' -delete
