/*
 * Holds eleven word lists, one per game category and mostly in Spanish, each as an instance field
 * with a getter and a setter. Each new instance builds fresh arrays from the field initializers,
 * so a setter replaces the list only for that instance. Getters hand back the stored array itself,
 * not a copy, so writing into a returned array changes what later calls see. The lists are not all
 * the same length, so callers should size random picks with length rather than a fixed count.
 */
package com.fennozo.utils;

/**
 * No constructor is declared, so the implicit no-argument one runs the field initializers below in
 * order; the fields have package access, so other classes in com.fennozo.utils can read or replace
 * them without going through the accessors.
 */
public class Themes {

    //Game Categories
    String[] arrayAnimals = {"Abeja","Ácaro","Águila","Alce","Almeja","Alpaca","Araña","Ardilla","Avestruz","Avispa",
                             "Azno","Babosa","Ballena","Buey","Búho","Buitre","Burro","Caballito de mar","Caballo","Cabra",
                             "Caimán","Calamar","Camello","Cangrejo","Canguro","Caracol","Cebra","Cerdo","Chimpancé","Ciempiés",
                             "Ciervo","Cigüeña","Cisne","Cobra","Lombriz","Loro","Peña nieto","Cocodrilo","Mono","Morsa",
                             "Piojo","Venado","Pitón","Murciélago","León","Víbora","Perro","Gato","Paloma","Panda"};

    /**
     * Artist and band names; the ten entries from "Pink" through "Led Zeppelin" reappear as
     * separate literal copies at the end of arrayQuickPlay.
     */
    String[] arrayArtists = {"Katy Perry","Eminem","Miley Cyrus","Imagine Dragons","Drake","Lorde","Luke Bryan","Robin Ticke",
                             "One Direction","Avicii","Lady Gaga","Florida","Jay-Z","Justin Timberlake","Bruno Mars","Pitbull",
                             "Mackelmore","Beyoncé","Paramore","Selena Gomez","Pink","Daft Punk","Maroon 5","Pharrell Williams",
                             "The Beatles","Elvis Presley","Michael Jackson","Madonna","Elton John","Led Zeppelin","Pink Floyd",
                             "Mariah Carey","Celine Dion","Whitney Houston","AC/DC","Queen","The Rolling Stones","ABBA","U2","Eagles",
                             "Billy Joel","Aerosmith","Metallica","Frank Sinatra","Julio Iglesias","Rod Stewart","Prince","Paul McCartney",
                             "Gun N' Roses","Britney Spears"};

    /**
     * Video game titles; the last ten, "Star Fox" through "StarCraft", are repeated as separate
     * literals in arrayQuickPlay, so edits here do not carry over.
     */
    String[] arrayVideoGames = {"Tetris","Minecraft","Super Mario Bros","Flappy Bird","Grand Theft Auto","Call of Duty","Prototype","Outlast",
                                "Pokémon","Angry Birds","The Sims","The Elder Scrolls","Battlefield","Dark Souls","Diablo","DiRT","Gears of War",
                                "Half Life","Halo","Manhunt","Need For Speed","Age of Empires","Bioshock","Assasin's Creed","Dead Space",
                                "Far Cry","Resident Evil","Call of Juarez","Battletoads","Pac-Man","Asteroids","Space Invaders","Bomber Man",
                                "Mega Man","Donkey Kong","FIFA","Double Dragon","Street Fighter","Team Fortress 2","Mortal Kombat","Star Fox",
                                "The Legend of Zelda","Polybius","Left 4 Dead","¡Charadas!","E.T. the Extra-Terrestrial","DoTA","League of Legends",
                                "world of warcraft","StarCraft"};

    /**
     * Country names in Spanish; the run from "Grecia" to "Reino Unido" (positions 31 to 40,
     * counting from 1) is duplicated literally in arrayQuickPlay.
     */
    String[] arrayCountries = {"Australia","Alemania","Argentina","Portugal","Venezuela","Vietnam","Belice","Bolivia","El Salvador",
                               "Cuba","Corea del Sur","Corea del Norte","Irak","Irán","Egipto","Francia","Rusia","Colombia","Chile",
                               "China","España","Estados Unidos","Brasil","Dinamarca","Ecuador","Costa Rica","India","Uruguay","Israel",
                               "Italia","Grecia","Guatemala","Suecia","Suiza","México","Japón","Jamaica","Costa de Marfil","Estonia",
                               "Reino Unido","Perú","Polonia","Ucrania","Croacia","Turquía","Honduras","Austria","Noruega","Madagascar",
                               "Nueva Zelanda"};

    /**
     * Some titles here also appear in arrayTvShowsForKids, such as "Toy Story" and "El Rey León".
     * They are separate literals, so each list must be edited on its own.
     */
    String[] arrayMovies = {"Cadena Perpetua", "El padrino","El caballero oscuro","Pulp Fiction","El bueno, el feo y el malo",
                            "La lista de schindler","Hombres sin piedad","El señor de los anillos","The Fight Club","Star Wars","Inception",
                            "Forrest Gump","GoodFellas","Matrix","Spider Man","Crepusculo","Casablanca","La vida es bella","Indiana Jones",
                            "American History X","City Lights","Salvando al soldado Ryan","Terminator","El pianista","The Green Mile",
                            "Apocalypse Now","Gladiador","Volver al Futuro","Alien","Batman","El Rey León","American Beauty","Wall-E",
                            "Amelie","Ciudadano Kane","Toy Story","Taxi Driver","La naranja mecánica","Réquiem por un sueño","Braveheart",
                            "Full Metal Jacket","Los Dioses deben de estar locos","Bastardos sin gloria","El lobo de Wall Street","Up",
                            "Gran Torino","12 años de esclavitud","Gravity","V de Vendetta","her"};

    /**
     * Historical figures; the first ten names, through "Vladimir Lenin", open arrayQuickPlay in
     * the same order.
     */
    String[] arrayCharacters = {"Nelson Mandela","Ernesto Che Guevara","Albert Einstein","Mahatma Gandhi","Guadalupe Victoria",
                                "Porfirio Díaz","Isaac Newton","Madre Teresa de Calcuta","Cristóbal Colón","Vladimir Lenin",
                                "Martin Luther King","Galileo Galilei","Yosif Stalin","Mao Tse Tung","Charles Darwin",
                                "Rosa Luxemburg","Charles Chaplin","John Lennon","Pablo Picasso","Marie Curie","Emiliano Zapata",
                                "Benito Juárez","Aristóteles","Alexander Fleming","Louis Pasteur","Platón","Sócrates",
                                "Adolf Hitler","Napoleon Bonaparte","Arquímedes","William Shakespeare","Miguel de Cervantes",
                                "Nicolás Copérnico","Alejandro Magno","Winston Churchill","Walt Disney",
                                "Isabel La Católica","Pitágoras de Samos","Jean-Paul Sartre","Nikola Tesla","Johannes Gutenberg",
                                "Cleopatra","José de San Martín","Thomas Alva Edison","Friedrich Nietzsche",
                                "Sigmund Freud","Julio Verne","Euclides","Alexander Graham Bell","Cuauhtémoc"};

    /**
     * Mixed list of 50 built from five other categories in blocks of ten: the first ten of
     * arrayCharacters, the first ten of arrayMovies, ten countries, the last ten of
     * arrayVideoGames and ten artists. It is its own literal, not a reference to those arrays, so
     * a setter call on any source list leaves it unchanged, and a word corrected in one place must
     * be corrected in both.
     */
    String[] arrayQuickPlay = {"Nelson Mandela","Ernesto Che Guevara","Albert Einstein","Mahatma Gandhi","Guadalupe Victoria",
                                "Porfirio Díaz","Isaac Newton","Madre Teresa de Calcuta","Cristóbal Colón","Vladimir Lenin",
                                "Cadena Perpetua", "El padrino","El caballero oscuro","Pulp Fiction","El bueno, el feo y el malo",
                                "La lista de schindler","Hombres sin piedad","El señor de los anillos","The Fight Club","Star Wars",
                                "Grecia","Guatemala","Suecia","Suiza", "México","Japón","Jamaica","Costa de Marfil","Estonia","Reino Unido",
                                "Star Fox","The Legend of Zelda","Polybius","Left 4 Dead","¡Charadas!","E.T. the Extra-Terrestrial","DoTA",
                                "League of Legends","world of warcraft","StarCraft","Pink","Daft Punk","Maroon 5","Pharrell Williams",
                                "The Beatles","Elvis Presley","Michael Jackson","Madonna","Elton John","Led Zeppelin"};

    /**
     * Unlike the other lists, which hold names and titles, this one holds Spanish infinitive
     * verbs, some of them reflexive, such as "Caerse" and "Sentarse".
     */
    String[] arrayActItOut = {"Preguntar","Creer","Prestar","Romper","Traer","Comprar","Poder","Cancelar","Cambiar","Limpiar",
                              "Peinar","Quejarse","Toser","Contar","Cortar","Bailar","Dibujar","Beber","Conducir","Comer",
                              "Explicar","Caerse","Llenar","Encontrar","Terminar","Caber","Reparar","Volar","Olvidar","Dar",
                              "Ir","Cerrar","Organizar","Pagar","Jugar","Poner","Llover","Leer","Responder",
                              "Correr","Ver","Vender","Enviar","Firmar","Cantar","Sentarse","Dormir","Fumar",
                              "Deletrear","Gastar"};

    /**
     * "Spider Man" here is the same string as in arrayMovies, so a caller merging categories gets
     * it twice unless it removes duplicates, while "Tortugas Ninja" differs from "Las Tortugas
     * Ninja" in arrayTvShowsForKids and compares unequal.
     */
    String[] arraySuperHeroes = {"Linterna Verde","Spawn","Venom","Nite Owl","Mujer Maravilla","Señor Fantastico","Mujer Invisible",
                                 "La Mole","La Antorcha humana","Flecha Roja","Niño Flash","Robin","Beast Boy","Dr. Manhattan","Cyborg",
                                 "Super Man","Batichica","Rayo Negro","Capitan Marvel","Spider Man","Spider Girl","AquaMan","Iron Man",
                                 "Thor","Wolverine","Ojo de Halcón","Miss Arrowette","Flash","Deadpool","Tormenta","Profesor X",
                                 "Detective Marciano","Más y Menos","Ravager","Daredevil","Krypto","The Comedian","Blue Beetle","Raven","Nova",
                                 "Silver Surfer","Hulk","Ghost Rider","Blade","Tortugas Ninja","Leonidas","Doctor Extraño","Kick Ass","Punisher",
                                 "Gokú"};

    /**
     * Series titles, 49 entries where each other list has 50; "Padre de Familia" also appears in
     * arrayTvShowsForKids, whereas "Los Simpson" here and "Los simpsons" there are different
     * strings to equals.
     */
    String[] arrayTvShows = {"Los Simpson","Friends","House","Breaking Bad","Malcom","Lost","How i meet your mother",
                             "Prision Break","Dexter","Smallville","Grey's Anatomy","Bones","Gossip Girl","Mentes Criminales",
                             "My name is Earl","Los Soprano","Heroes","Esposas Desesperadas","Ghost Whisperer","The O.C",
                             "CSI: Las Vegas","The Wire","24","Monk","Six Feet Under","E.R","Doctor Who","Californication",
                             "The Shield","Mad Men","Medium","The Office","Ugly Betty","Weeds","Battlestar Galactica","Alias",
                             "Brothers & Sisters","The West Wing","The Practice","30 Rock","New Girl","The Big Bang Theory",
                             "Padre de Familia","seinfeld","Under The Dome","Will & Grace","Game Of Thrones","House of Cards","Orange is The New Black"};

    /**
     * Cartoon and children's titles; "Spider-Man" carries a hyphen that "Spider Man" in
     * arrayMovies and arraySuperHeroes lacks, so exact-match checks across lists treat them as
     * different words.
     */
    String[] arrayTvShowsForKids = {"Los simpsons","Tom y Jerry","South Park","Toy Story","Padre de Familia","Shrek","El Rey León",
                                    "Los Increibles","Bugs Bunny","Los Supersónicos","Buscando a Nemo","Aladino","Ren y Stimpy",
                                    "Monsters, Inc","Popeye","Pinocho","Futurama","Las Tortugas Ninja","Bob Esponja","El Pato Donald",
                                    "El show de Mickey","Beavis y Butthead","He-Man y los amos del universo","Silvestre y Piolin",
                                    "101 Dalmatas","Rugrats","Samurai Jack","Spider-Man","Pokemon","Inspector Gadget","Scooby Doo",
                                    "Bob El Constructor","El pato Lucas","Thundercats","Winnie Pooh","Las Chicas Superpoderosas",
                                    "Coraje El Perro Cobarde","Bichos","Peter Pan","El Oso Yogi","Dumbo","El Grinch","El Chavo del Ocho",
                                    "Chespirito","Super Campeones","Dragon Ball Z","Digimon","Zoids","Los Caballeros del Zodiaco",
                                    "Hora de Aventura"};

    /**
     * Returns the live array: assigning element 0 of the result renames "Abeja" for every later
     * reader of this instance.
     */
    public String[] getArrayAnimals() {
        return arrayAnimals;
    }

    /**
     * Stores the passed reference as is, with no null or empty check; after setArrayAnimals(null)
     * the getter returns null, and later edits to the caller's array show through here.
     */
    public void setArrayAnimals(String[] arrayAnimals) {
        this.arrayAnimals = arrayAnimals;
    }

    public String[] getArrayArtists() {
        return arrayArtists;
    }

    public void setArrayArtists(String[] arrayArtists) {
        this.arrayArtists = arrayArtists;
    }

    public String[] getArrayVideoGames() {
        return arrayVideoGames;
    }

    public void setArrayVideoGames(String[] arrayVideoGames) {
        this.arrayVideoGames = arrayVideoGames;
    }

    public String[] getArrayCountries() {
        return arrayCountries;
    }

    public void setArrayCountries(String[] arrayCountries) {
        this.arrayCountries = arrayCountries;
    }

    public String[] getArrayMovies() {
        return arrayMovies;
    }

    public void setArrayMovies(String[] arrayMovies) {
        this.arrayMovies = arrayMovies;
    }

    public String[] getArrayCharacters() {
        return arrayCharacters;
    }

    public void setArrayCharacters(String[] arrayCharacters) {
        this.arrayCharacters = arrayCharacters;
    }

    public String[] getArrayQuickPlay() {
        return arrayQuickPlay;
    }

    public void setArrayQuickPlay(String[] arrayQuickPlay) {
        this.arrayQuickPlay = arrayQuickPlay;
    }

    /**
     * An empty array set earlier comes back with length 0, so a caller drawing a random index must
     * check the length before picking.
     */
    public String[] getArrayActItOut() {
        return arrayActItOut;
    }

    public void setArrayActItOut(String[] arrayActItOut) {
        this.arrayActItOut = arrayActItOut;
    }

    /**
     * The result aliases the field, so sorting it in place with Arrays.sort reorders this
     * instance's list from then on.
     */
    public String[] getArraySuperHeroes() {
        return arraySuperHeroes;
    }

    public void setArraySuperHeroes(String[] arraySuperHeroes) {
        this.arraySuperHeroes = arraySuperHeroes;
    }

    /**
     * Returns the 49-entry list; a random index drawn with a bound of 50 can be 49, which throws
     * ArrayIndexOutOfBoundsException.
     */
    public String[] getArrayTvShows() {
        return arrayTvShows;
    }

    public void setArrayTvShows(String[] arrayTvShows) {
        this.arrayTvShows = arrayTvShows;
    }

    public String[] getArrayTvShowsForKids() {
        return arrayTvShowsForKids;
    }

    /**
     * Like the other setters, this accepts any array, including one already held by another field;
     * after setArrayTvShowsForKids(getArrayTvShows()) both getters return the same object.
     */
    public void setArrayTvShowsForKids(String[] arrayTvShowsForKids) {
        this.arrayTvShowsForKids = arrayTvShowsForKids;
    }
}
