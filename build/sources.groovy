// Run by gmavenplus (phase generate-sources): copies the files listed in build/sources.txt (one glob a line, relative to
// src/main/java; a folder means its whole subtree; '#' starts a comment) into
// target/src-included, the only source folder of both compilers; a line that starts with stubs/ names files under
// stubs/ instead. A line that matches no file fails the build.
// -Dsources.list=FILE reads another list (a scratch build of the whole tree, say).
import java.nio.file.*

def src = project.basedir.toPath().resolve('src/main/java')
def out = Paths.get(project.properties['src.included'])
out.toFile().deleteDir()
Files.createDirectories(out)
def files = { Path root -> Files.isDirectory(root) ? Files.walk(root).toList().findAll { Files.isRegularFile(it) }.collect { root.relativize(it) } : [] }
def stubs = project.basedir.toPath().resolve('stubs')
def all = files(src), allStubs = files(stubs)
def bad = []
def list = new File(session.userProperties['sources.list'] ?: new File(project.basedir, 'build/sources.txt').path)
def copy = { Path from, Path rel ->
    def t = out.resolve(rel.toString()); Files.createDirectories(t.parent)
    Files.copy(from, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
}
list.readLines().eachWithIndex { raw, i ->
    def p = raw.replaceFirst(/#.*/, '').trim()
    if (!p) return
    def stub = p.startsWith('stubs/'), root = stub ? stubs : src
    if (stub) p = p.substring(6)
    if (!p || p.endsWith('/') || Files.isDirectory(root.resolve(p))) p = (p.replaceFirst('/*$', '') + '/**').replaceFirst('^/', '')
    def m = FileSystems.default.getPathMatcher('glob:' + p)
    def hits = (stub ? allStubs : all).findAll { m.matches(it) }
    if (!hits) bad << "${list.name}:${i + 1}: '${raw.trim()}' matches no file under ${stub ? 'stubs' : 'src/main/java'}"
    hits.each { copy(root.resolve(it), stub ? Paths.get('stubs').resolve(it) : it) }
}
if (bad) throw new org.apache.maven.plugin.MojoFailureException(bad.join('\n'))
log.info("${list.name} -> ${Files.walk(out).toList().count { Files.isRegularFile(it) }} files in ${out}")
