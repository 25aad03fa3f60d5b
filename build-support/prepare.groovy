// Runs in the initialize phase (gmavenplus), after Maven has resolved every dependency:
// 1. puts each AAR's classes.jar on the class paths in place of the AAR (Maven puts no AAR there),
// 2. copies src/main/java, less the files named in excluded-sources.txt, into target/src-included
//    (-Dall=true copies everything, to see every error at once),
// 3. runs Debian's aapt2 on src/main/res and the AARs' res: R for the app and each library package,
//    and the resource apk that Robolectric loads (named in com/android/tools/test_config.properties).
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def frameworkRes = '/usr/share/android-framework-res/framework-res.apk'

// Attributes of the android namespace newer than API 29, which Debian's framework-res.apk lacks.
// A styleable's <attr name="android:X"/> becomes a plain attr android_X: R keeps the same field name.
def newerAndroidAttrs = ['lStar', 'fontVariationSettings', 'windowLayoutInDisplayCutoutMode']

// Rewrites an AAR's resources, once, into what Debian's aapt2 (API 29) reads: no API 30+ folders,
// <item type="id"> for <id>, macros put in where they are used, no format on android: attrs, fractions typed as such,
// and ids that a layout names before it declares them.
def sanitize(File res, List newerAndroidAttrs) {
    res.eachDir { d -> if (d.name =~ /-v3\d/) d.deleteDir() }
    def xmls = []
    res.eachFileRecurse { if (it.name.endsWith('.xml')) xmls << it }
    def macros = [:]
    xmls.each { f -> (f.getText('UTF-8') =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() } }
    xmls.each { f ->
        def text = f.getText('UTF-8')
        def fixed = text.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
            .replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            .replaceAll(/<attr format="[^"]*" name="android:/, '<attr name="android:')
            .replaceAll(/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
        if (f.parentFile.name.startsWith('layout')) fixed = fixed.replace('"@id/', '"@+id/')
        while (fixed.contains('@macro/')) {
            fixed = fixed.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] }
        }
        newerAndroidAttrs.each { n ->
            fixed = fixed.replaceAll(/<attr name="android:$n"\s*\/>/, "<attr name=\"android_$n\" format=\"float\"/>")
            fixed = fixed.replaceAll(/(?s)<item name="android:$n">.*?<\/item>/, '')
            fixed = fixed.replaceAll(/android:$n="[^"]*"/, '')
        }
        if (fixed != text) f.setText(fixed, 'UTF-8')
    }
}

def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
handler.language = 'java'

def resDirs = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}-${a.artifactId}-${a.version}")
    if (!dir.exists()) {
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                zip.getInputStream(e).withCloseable { Files.copy(it, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
            }
        }
        def res = new File(dir, 'res')
        if (res.isDirectory()) sanitize(res, newerAndroidAttrs)
    }
    def classes = new File(dir, 'classes.jar')
    if (!classes.exists()) {
        // an AAR with no code still needs a file on the class path
        new java.util.zip.ZipOutputStream(new FileOutputStream(classes)).close()
    }
    a.file = classes
    a.artifactHandler = handler
    def res = new File(dir, 'res')
    if (res.isDirectory() && res.list().length > 0) {
        resDirs << res
        def manifest = new File(dir, 'AndroidManifest.xml').getText('UTF-8')
        packages << (manifest =~ /package="([^"]+)"/)[0][1]
    }
}

// Sources: everything under src/main/java but the excluded files.
def all = Boolean.parseBoolean(session.userProperties.getProperty('all', project.properties.getProperty('all', 'false')))
def excluded = new File(base, 'excluded-sources.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
// Classes of files that left the build must not linger on the class path.
new File(project.build.outputDirectory).deleteDir()
def included = new File(target, 'src-included')
included.deleteDir()
def srcRoot = new File(base, 'src/main/java')
srcRoot.eachFileRecurse { f ->
    if (!f.isFile()) return
    def rel = base.toPath().relativize(f.toPath()).toString()
    if (!all && excluded.contains(rel)) return
    def out = new File(included, srcRoot.toPath().relativize(f.toPath()).toString())
    out.parentFile.mkdirs()
    Files.copy(f.toPath(), out.toPath(), StandardCopyOption.COPY_ATTRIBUTES)
}

// aapt2 (Debian's aapt package): each res folder compiled, then linked into R classes and the
// resource apk; the app's resources come last, so they override the libraries'.
def rDir = new File(target, 'generated-sources/r')
rDir.deleteDir()
rDir.mkdirs()
def flat = new File(target, 'aapt2')
flat.deleteDir()
flat.mkdirs()
def run = { List cmd ->
    def proc = cmd.execute()
    def err = new StringBuilder()
    proc.consumeProcessOutput(new StringBuilder(), err)
    if (proc.waitFor() != 0) throw new IllegalStateException("${cmd[0]} ${cmd[1]} failed:\n$err")
}
def compiled = []
(resDirs + [new File(base, 'src/main/res')]).eachWithIndex { res, i ->
    def out = new File(flat, "${i}.zip")
    run(['aapt2', 'compile', '--dir', res.path, '-o', out.path])
    compiled << out
}
def apk = new File(target, 'resources.ap_')
def cmd = ['aapt2', 'link', '--auto-add-overlay', '--no-version-vectors',
           '--manifest', new File(base, 'src/main/AndroidManifest.xml').path,
           '-I', frameworkRes, '--java', rDir.path, '-o', apk.path]
compiled.each { cmd += ['-R', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
def extra = (packages as LinkedHashSet) - 'ua.obdavo.app'
if (extra) cmd += ['--extra-packages', extra.join(':')]
run(cmd)

def stubs = new File(base, 'stubs/sdk')
project.compileSourceRoots.clear()
[included, rDir, stubs].each { if (it.isDirectory()) project.addCompileSourceRoot(it.path) }
def backend = new File(base, 'stubs/backend')
if (backend.isDirectory()) project.addTestCompileSourceRoot(backend.path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_merged_resources=${new File(base, 'src/main/res').path}
android_merged_assets=${assets.path}
android_resource_apk=${apk.path}
android_custom_package=ua.obdavo.app
"""
