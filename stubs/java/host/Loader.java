// Stand-in for Forge's mod loading, as a client does it: finds the mod by its mods.toml, constructs
// it with the mod event bus, registers its MOD-bus subscribers, then fires the registry, creative
// tab and renderer events in Forge's order.
package host;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class Loader {
    private static Loader loaded;
    private final IEventBus modEventBus = new EventBus();
    /** What the mod listed in the Tools & Utilities creative tab. */
    public final List<Item> toolsAndUtilities = new ArrayList<>();
    /** The renderer provider the mod gave each entity type. */
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();

    private Loader() {
    }

    /** Loads the mod on the class path; as in the game, only once, later calls return that load. */
    public static synchronized Loader load() throws Exception {
        if (loaded == null) {
            Loader loader = new Loader();
            loader.run();
            loaded = loader;
        }
        return loaded;
    }

    private void run() throws Exception {
        ClassLoader classLoader = Loader.class.getClassLoader();
        URL modsToml = classLoader.getResource("META-INF/mods.toml");
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"")
                .matcher(new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!modId.find()) {
            throw new IllegalStateException("mods.toml names no modId");
        }
        // The mod's files: the class folder that holds its mods.toml, as the build leaves it.
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
            }
        }
        FMLJavaModLoadingContext.begin(modEventBus);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId.group(1))) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD
                    && subscriber.modid().equals(modId.group(1)) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                modEventBus.register(type);
            }
        }
        modEventBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modEventBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        modEventBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256869_, toolsAndUtilities));
        modEventBus.post(new EntityRenderersEvent.RegisterRenderers(renderers));
    }
}
