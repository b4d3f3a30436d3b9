// Stand-in for FML's mod loading: finds mods by META-INF/mods.toml on the classpath and starts them as FML would.
package net.minecraftforge.fml;

import java.io.*;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

/**
 * Plumbing. load(dist): once per JVM, for every classpath root (directory or jar) holding META-INF/mods.toml,
 * in dependency order: construct the @Mod class with its public no-arg constructor while FMLJavaModLoadingContext
 * answers its own mod bus, then register its @Mod.EventBusSubscriber classes (MOD -> its mod bus, FORGE -> MinecraftForge.EVENT_BUS).
 * Then on every mod bus: RegistryEvent.Register per registry (creation order), EntityAttributeCreationEvent,
 * FMLCommonSetupEvent; for CLIENT also ParticleFactoryRegisterEvent and FMLClientSetupEvent (once, even if the
 * first load was for the server).
 */
public final class ModLoader {
    private static final String MOD_DESC = "Lnet/minecraftforge/fml/common/" + "Mod;";
    private static final String SUB_DESC = "Lnet/minecraftforge/fml/common/" + "Mod$EventBusSubscriber;";
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*[\"']([^\"']+)[\"']");
    private static final Pattern DEPS = Pattern.compile("^\\s*\\[\\[\\s*dependencies\\.([^\\]\\s]+)\\s*\\]\\]");

    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();
    private static final List<Class<?>> CLIENT_ONLY_SUBSCRIBERS = new ArrayList<>();
    private static final Map<Class<?>, String> SUBSCRIBER_MOD = new HashMap<>();
    private static boolean loaded;
    private static boolean clientLoaded;
    private static RuntimeException failure;

    private ModLoader() {}

    private static final class ModInfo {
        final String modId;
        final Path root;
        final List<String> deps = new ArrayList<>();

        ModInfo(String modId, Path root) { this.modId = modId; this.root = root; }
    }

    public static synchronized void load(Dist dist) {
        if (failure != null) throw failure;
        try {
            if (!loaded) {
                loaded = true;
                loadMods(dist);
            }
            if (dist == Dist.CLIENT && !clientLoaded) {
                clientLoaded = true;
                for (Class<?> c : CLIENT_ONLY_SUBSCRIBERS) registerSubscriber(c, SUBSCRIBER_MOD.get(c));
                CLIENT_ONLY_SUBSCRIBERS.clear();
                postToAll(ParticleFactoryRegisterEvent::new);
                postToAll(FMLClientSetupEvent::new);
            }
        } catch (RuntimeException | Error e) {
            failure = e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException("Mod loading failed", e);
            throw e;
        }
    }

    /** The mod bus of a loaded mod ("forge" included), or null. */
    public static synchronized IEventBus getModBus(String modId) {
        return MOD_BUSES.get(modId);
    }

    private static void loadMods(Dist dist) {
        ClassLoader cl = classLoader();
        List<ModInfo> mods = sort(findMods(cl));
        ForgeRegistries.ITEMS.getRegistryName(); // the game registries exist before any mod's
        IEventBus forgeBus = new EventBus();
        MOD_BUSES.put("forge", forgeBus);
        construct(ForgeMod.class, forgeBus);
        for (ModInfo mod : mods) {
            List<Class<?>> modClasses = new ArrayList<>();
            List<Class<?>> subscribers = new ArrayList<>();
            scan(mod.root, cl, modClasses, subscribers);
            Class<?> modClass = null;
            for (Class<?> c : modClasses)
                if (c.getAnnotation(Mod.class).value().equals(mod.modId)) modClass = c;
            if (modClass == null)
                throw new IllegalStateException("Mod " + mod.modId + " (" + mod.root + ") has no @Mod(\"" + mod.modId + "\") class");
            IEventBus bus = new EventBus();
            MOD_BUSES.put(mod.modId, bus);
            construct(modClass, bus);
            // Forge runs only one dist per game. This stub keeps subscribers meant only for CLIENT
            // and registers them on a later CLIENT load in the same JVM.
            for (Class<?> c : subscribers) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                String owner = sub.modid().isEmpty() ? mod.modId : sub.modid();
                if (!owner.equals(mod.modId)) continue;
                if (!Arrays.asList(sub.value()).contains(dist)) {
                    if (Arrays.asList(sub.value()).contains(Dist.CLIENT)) { CLIENT_ONLY_SUBSCRIBERS.add(c); SUBSCRIBER_MOD.put(c, owner); }
                    continue;
                }
                registerSubscriber(c, owner);
            }
        }
        for (IForgeRegistry<?> reg : RegistryManager.ACTIVE.getRegistries())
            fireRegister(reg);
        postToAll(EntityAttributeCreationEvent::new);
        postToAll(FMLCommonSetupEvent::new);
    }

    private static <T> void fireRegister(IForgeRegistry<T> reg) {
        for (IEventBus bus : new ArrayList<>(MOD_BUSES.values()))
            bus.post(new RegistryEvent.Register<T>(reg.getRegistryName(), reg));
    }

    private static void postToAll(java.util.function.Supplier<? extends Event> factory) {
        for (IEventBus bus : new ArrayList<>(MOD_BUSES.values())) {
            Event e = factory.get();
            bus.post(e);
            // FML runs setup listeners of all mods in parallel and the enqueued work after all of
            // them. Here each bus is handled in turn, and its enqueued work runs right after its
            // own post.
            if (e instanceof ParallelDispatchEvent) ((ParallelDispatchEvent) e).runEnqueuedWork();
        }
    }

    private static void registerSubscriber(Class<?> c, String modId) {
        Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
        try {
            Class.forName(c.getName(), true, c.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUSES.get(modId) : MinecraftForge.EVENT_BUS).register(c);
    }

    /** As FML: the public no-argument constructor (newInstance), with FMLJavaModLoadingContext answering the mod's bus. */
    private static void construct(Class<?> modClass, IEventBus bus) {
        FMLJavaModLoadingContext.set(bus);
        try {
            modClass.getConstructor().newInstance();
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException) throw (RuntimeException) c;
            if (c instanceof Error) throw (Error) c;
            throw new IllegalStateException("Failed to construct mod " + modClass.getName(), c);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + modClass.getName(), e);
        } finally {
            FMLJavaModLoadingContext.set(null);
        }
    }

    private static ClassLoader classLoader() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        return cl != null ? cl : ModLoader.class.getClassLoader();
    }

    private static List<ModInfo> findMods(ClassLoader cl) {
        Map<String, ModInfo> found = new LinkedHashMap<>();
        try {
            Enumeration<URL> urls = cl.getResources("META-INF/mods.toml");
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                Path root = rootOf(url);
                List<String> lines = new ArrayList<>();
                try (BufferedReader r = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
                    for (String l; (l = r.readLine()) != null; ) lines.add(l);
                }
                parse(lines, root, found);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new ArrayList<>(found.values());
    }

    private static void parse(List<String> lines, Path root, Map<String, ModInfo> found) {
        String section = "";
        String depOwner = null;
        List<ModInfo> here = new ArrayList<>();
        List<String[]> deps = new ArrayList<>();
        for (String line : lines) {
            String t = line.trim();
            if (t.startsWith("[")) {
                Matcher d = DEPS.matcher(t);
                depOwner = d.find() ? d.group(1).replace("\"", "") : null;
                section = t;
                continue;
            }
            Matcher m = MOD_ID.matcher(t);
            if (!m.find()) continue;
            if (section.startsWith("[[mods]]")) here.add(new ModInfo(m.group(1), root));
            else if (depOwner != null) deps.add(new String[] { depOwner, m.group(1) });
        }
        for (ModInfo mod : here) {
            // A mod id already found under an earlier root is skipped silently, where FML reports
            // duplicate mods as a loading error.
            if (found.containsKey(mod.modId)) continue;
            for (String[] d : deps) if (d[0].equals(mod.modId)) mod.deps.add(d[1]);
            found.put(mod.modId, mod);
        }
    }

    private static Path rootOf(URL url) throws IOException {
        try {
            String s = url.toString();
            if (s.startsWith("jar:")) {
                String file = s.substring(4, s.indexOf("!/"));
                return Paths.get(new URI(file));
            }
            return Paths.get(url.toURI()).getParent().getParent();
        } catch (java.net.URISyntaxException e) {
            throw new IOException(e);
        }
    }

    private static List<ModInfo> sort(List<ModInfo> mods) {
        Map<String, ModInfo> byId = new LinkedHashMap<>();
        for (ModInfo m : mods) byId.put(m.modId, m);
        List<ModInfo> out = new ArrayList<>();
        Set<String> done = new HashSet<>();
        for (ModInfo m : mods) visit(m, byId, done, new HashSet<String>(), out);
        return out;
    }

    private static void visit(ModInfo m, Map<String, ModInfo> byId, Set<String> done, Set<String> path, List<ModInfo> out) {
        if (done.contains(m.modId)) return;
        if (!path.add(m.modId)) throw new IllegalStateException("Mod dependency cycle at " + m.modId);
        // A dependency that is not among the found mods is skipped, and every listed dependency
        // loads first. FML instead rejects a missing mandatory dependency and honours the ordering
        // and version keys that parse never reads.
        for (String d : m.deps) if (byId.containsKey(d)) visit(byId.get(d), byId, done, path, out);
        done.add(m.modId);
        out.add(m);
    }

    private static void scan(Path root, ClassLoader cl, List<Class<?>> modClasses, List<Class<?>> subscribers) {
        List<String[]> candidates = new ArrayList<>(); // {className, kind}
        try {
            if (Files.isDirectory(root)) {
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                        String rel = root.relativize(p).toString().replace(File.separatorChar, '/');
                        check(rel, Files.readAllBytes(p), candidates);
                    }
                }
            } else {
                try (JarFile jar = new JarFile(root.toFile())) {
                    for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                        JarEntry e = en.nextElement();
                        if (!e.getName().endsWith(".class")) continue;
                        try (InputStream in = jar.getInputStream(e)) {
                            check(e.getName(), readAll(in), candidates);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Collections.sort(candidates, Comparator.comparing((String[] a) -> a[0]));
        for (String[] c : candidates) {
            Class<?> cls;
            try {
                cls = Class.forName(c[0], false, cl);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Cannot load scanned class " + c[0], e);
            }
            if (cls.isAnnotationPresent(Mod.class)) modClasses.add(cls);
            if (cls.isAnnotationPresent(Mod.EventBusSubscriber.class)) subscribers.add(cls);
        }
    }

    private static void check(String path, byte[] bytes, List<String[]> out) {
        if (path.endsWith("module-info.class") || path.endsWith("package-info.class")) return;
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (text.contains(MOD_DESC) || text.contains(SUB_DESC))
            out.add(new String[] { path.substring(0, path.length() - 6).replace('/', '.') });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
