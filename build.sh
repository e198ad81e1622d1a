set -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor -Dmdep.stripVersion
d=target/dependency
mkdir -p target/gen/values
# R.java's ids as <public> lines
awk 'BEGIN{print "<resources>"} /class [a-z]+ /{t=$5} / int /{n=$4; if(t=="style") gsub("_",".",n); sub(";","",$6); print "<public type=\""t"\" name=\""n"\" id=\""$6"\"/>"} END{print "</resources>"}' src/main/java/com/obrirex/shaurmaster/R.java > target/gen/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/gen -I $d/android-all.jar -F target/app.apk
unzip -oq $d/monitor.aar classes.jar -d $d
unzip -oq $d/classes.jar -d target/test-classes
mvn test
