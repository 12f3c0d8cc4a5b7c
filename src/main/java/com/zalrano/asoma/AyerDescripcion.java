/*
 * Builds a short three-part story from choices passed in the launching Intent's extras and shows
 * it in a text view. onCreate inflates the layout and wires the banner image. onResume runs after
 * onCreate and on every return to the screen: it reads the extras, picks a random opening for a
 * morning or afternoon start, and, when the Ligue extra is yes, appends an episode chosen by sex,
 * age band and the PLigue number. It then appends a closing episode chosen by start time, age band
 * and the Horas number, and shows the result. Each Spanish array has a Basque twin with the _eu
 * suffix holding the matching story at the same index, and the Idioma extra picks between them.
 */
package com.zalrano.asoma;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Activity whose state lives only in package-private fields and is never written to
 * savedInstanceState, so the visible text always comes from the Intent extras read in onResume
 * rather than from any saved copy.
 */
public class AyerDescripcion extends Activity {

	/* Views en el sistema */
	TextView tvDescripcion;
	/**
	 * ivPie is looked up once in onCreate and only gets a click listener, which forwards every tap
	 * to Utilidades.BannerClick.
	 */
	ImageView ivPie;

	/* Variables para recoger datos Extras de la Activity anterior */
	String cuando, sexo, edad, ligue, historia, idioma;
	/**
	 * pligue picks one of three episodes through the values 1, 2 and 3, and horas picks one of
	 * three closings through the values 4, 5 and 9. Any other number, including the 0 that
	 * Bundle.getInt gives for an absent key, adds no text. x holds the last index returned by
	 * randomizador and is shared by the morning and afternoon branches; historia accumulates the
	 * story across the three steps of onResume.
	 */
	int pligue, horas, x;

	/*
	 * Arrays de Strings con historias para los diferentes comienzo sin ligue de
	 * la noche
	 */
	String[] acomienzoM = {
			"Amaneciste pronto, para aprovechar bien el día y quedaste para desayunar.",
			"Saliste con la idea de echar un poteo antes de comer.",
			"Saliste a comer por ahí ya que para eso estamos en fiestas." };
	/**
	 * Afternoon openings, used when cuando is "Tarde" or "Arratsaldean"; the morning array above
	 * serves "Mañana" or "Goizean". Both must keep exactly three entries, because the guard in
	 * onResume accepts only random indexes 0 to 2.
	 */
	String[] acomienzoT = {
			"Quedaste con la cuadrilla para el poteo vespertino.",
			"Quedaste con la idea de ver el ambiente de la tarde.",
			"Quedaste con la cuadrilla a última hora de la tarde." };
	/*
	 * Arrays de Strings con historias para los diferentes comienzo con ligue de
	 * la noche en hombres de edad joven (16-35 años)
	 */
	String[] apille_hjoven = {
			"Entraste con la cuadrilla a uno de los bares en una calle sin salida. En el último de ellos una chica te pidió tabaco y cuando te diste cuenta os estabais liando ¡En qué hora! Ahora tienes pesadillas con ella y tu WhatsApp hecha humo.",
			"En una de las peñas en las que entraste, una chica te sonrió. No estaba mal, así que el tonteo surgió enseguida. Al final ella entró al lío, pero no os disteis el teléfono ¡Error!.",
			"Siempre te han dicho que Basauri es como la máquina del tiempo y te puedes encontrar con alguien a quien no ves hace mucho. Y esta vez era ella, el rollete de tu adolescencia, que se había puesto aún más cañón. Lo tenías hecho y lo sabías así que pillaste a gusto.." };
	/*
	 * Arrays de Strings con historias para los diferentes comienzo con ligue de
	 * la noche en hombres de edad media (36-55 años)
	 */
	String[] apille_hmedio = {
			"Un amigo tuyo trajo a una amiga de su pueblo a pasar las fiestas. Según la viste pensabas que no era para nada tu tipo, pero con la noche la fuiste viendo más atractiva hasta que pasó lo inevitable.",
			"En un momento te quedaste sólo cuando fuiste a sacar dinero del cajero. En la cola te encontraste con una amiga a la que no veías hace tiempo. No parasteis de hablar, y en vez de volver de seguido con vuestras cuadrillas hicisteis la fiesta vosotros solitos.",
			"En cuanto entraste al último pub te diste cuenta. La camarera, que estaba como un tren, no te quitaba ojo. Como en los viejos tiempos, le dijiste que la esperabas cuando saliese. Y así fue ¡Si es que donde pones el ojo pones la bala!." };
	/*
	 * Arrays de Strings con historias para los diferentes comienzo con ligue de
	 * la noche en hombres de edad vieja (mayores de 55 años)
	 */
	String[] apille_hviejo = {
			"Cuando estabas en la plaza te pusiste a echar unos bailes como en los buenos tiempos. Una señora te acompañó y aunque no era del tipo que te suelen gustar al final le plantaste un beso en la boca.",
			"Te encontraste con una chica de tu pueblo natal, a la que no veías hace muchos años. Decidisteis ir a tomar algo juntos y os encontrasteis muy a gusto. Estabais tan bien que os lanzasteis y aquello terminó en una bonita historia.",
			"A pesar de que eres tímido, te arrancaste a bailar en la plaza. Así se te presentó una mujer de esas que quitan el hipo. Entonces te soltaste y no paraste de disfrutar tanto que aquello acabó en un beso delante de todos tus amigos ¡ahora te sientes mucho más joven!." };
	/*
	 * Arrays de Strings con historias para los diferentes comienzo con ligue de
	 * la noche en mujeres de edad joven (16-35 años)
	 */
	String[] apille_mjoven = {
			"Fuiste a los bares que estaban hasta arriba, tanto que entraste rozándote con la gente. Un chico, encima no muy guapo, interpretó mal el gesto. Pero ya que el se lanzó, tampoco le ibas a decir que no.",
			"Estabas en una peña y un chico de repente te puso un sombrero de paja en la cabeza. Le ibas a soltar una barbaridad, pero viste que no estaba mal y le ofreciste algo de zurra. Al final acabásteis en un reservado de la peña.",
			"Estabais por las txosnas y de repente viste al chico que te molaba en el insti. Te empezó a contar que lo había dejado con su novia hace poco y te cautivó con su sonrisa. De repente os quedasteis sólo los dos y pasó lo inevitable." };
	/*
	 * Arrays de Strings con historias para los diferentes comienzo con ligue de
	 * la noche en mujeres de edad media (36-55 años)
	 */
	String[] apille_mmedia = {
			"Estabas con las amigas en el bar, cuchicheando sobre lo poco agraciado que era el chico que estaba en el otro lado del bar. El pensó que le sonreíais porque queríais algo con él. Sin daros cuenta se juntó a vosotras y resulta que era majísimo. Tanto que al final te dio igual su aspecto y acabaste con él.",
			"Una amiga te suplicó que la acompañases porque había quedado con un chico que le gustaba y un amigo suyo. Tú tan sólo debías entretener al amigo. Al final os acabasteis liando vosotros y tu amiga y el otro siguen con una tensión no resuelta.",
			"Fuisteis a un bar en el que había gente más joven, pensabais en marcharos cuando sus ojos azules se cruzaron con los tuyos y os saludasteis instintivamente. Que guapo era... empezasteis a hablar y después una cosa llevó a la otra." };
	/*
	 * Arrays de Strings con historias para los diferentes comienzo con ligue de
	 * la noche en mujeres de edad vieja (mayores de 55 años)
	 */
	String[] apille_mvieja = {
			"Tenías ganas de volver a casa y decidiste tomar un taxi. Llegaste a la parada y no había ninguno, así que te pusiste a hablar con un hombre que había allí. Era poca cosa pero te hizo reír como hacía mucho que no recordabas. Al final decidisteis olvidar el taxi y marcharos juntos a su casa.",
			"Tus dotes de baile no pasaron desapercibidas en la plaza y un hombre te agarró para bailar contigo justo en tu canción preferida. Té trató con tal delicadeza que cuando dejo de sonar la música le besaste sin preguntarle ni siquiera su nombre.",
			"Ibas por la calle y te cruzaste con aquellos ojos verdes inolvidables ¡Era EL! Tu amor juvenil del que nunca más supiste. Os abrazasteis y habasteis mucho para poneros al día. Y esta vez prometísteis que nunca nada os iba a separar." };
	/* Array de Strings con historias mal ligue */
	String[] ano_pille = {
			"Al final no cayó nada, pero aún quedan días de fiesta para poder remediarlo! Habrá que salir!",
			"", "" };

	/* Arrays de Strings con historias para los diferentes horas */
	String[] am_horas_joven = {
			"Saliste a dar una vuelta tranquilamente para ver a la cuadrilla, pero como al día siguiente tenías que trabajar no te quisiste liar mucho. Sabes por experiencia que currar de resaca no es nada bueno para la salud.",
			"Viviste un día de esos que te gustan: Comida con la cuadrilla, sobremesa arreglando el mundo y luego una visita de peña en peña hasta llegar a las txosnas. Aunque te lo estabas pasando genial una amiga te dijo que se encontraba mal y la acompañaste a casa. Luego te dio pereza volver y tú también te fuiste a la tuya.",
			"Te querías ir pronto y andabas mirando todo el rato el reloj. Pero una amiga te convenció para ir a la peña de un conocido. Allí sólo recuerdas que todo el rato tenías el porrón. Tu siguiente recuerdo son las verdes praderas de Orduña Sí, ¡Te equivocaste de dirección en el tren y te quedaste dormido!." };
	/**
	 * Closing episodes for a morning start in the "36-55" band. As in every hour array, index 0, 1
	 * and 2 are reached when horas is 4, 5 and 9, so entries must stay in that order.
	 */
	String[] am_horas_medio = {
			"Quedaste con tus primos con la excusa de las fiestas. Estuvisteis contando batallitas de cuando erais pequeños y empezaron a meterse contigo porque de pequeño eras un terremoto. Al final ninguno de ellos quería salir, así que tu también te fuiste a casa.",
			"Quedaste con la cuadrilla para la jamada tradicional que hacéis todos los años por estas fechas. Ya entre trabajos, parejas, y niños no os juntáis mas que en estas ocasiones. Fue un día divertido aunque la gente ya no aguanta como antes. Aún así fue genial juntarse todos.",
			"Hiciste la ruta completa desde bien prontito: Peñas, txosnas y zona de bares sin perdonar ni uno. No sabes en qué momento te quedaste dormido y soñando con que habías hecho el pille de tus sueños. Pero al despertar la realidad era bien distinta: ¡estabas entre rejas! A saber la que habías liado..." };
	/**
	 * Closing episodes for a morning start in the "55-100" band; chosen by edad alone, so the same
	 * text is used for either sex.
	 */
	String[] am_horas_viejo = {
			"Fuiste a potear con la cuadrilla de toda la vida, y cuando te diste cuenta ya habías comido a base de pintxos. Después te entró el sueño y fuiste a casa a echar la siesta. Aunque breve, fue un día completo.",
			"Después de una buena jamada con la familia organizasteis el mítico campeonato de cartas de fiestas. Fuiste pasando todas las rondas y llegaste a la gran final, pero no te sonrió la suerte. Aún así un segundo está muy bien y además ¡te dieron un premio! .",
			"Tu intención era dar una pequeña vuelta para ver el ambiente de las fiestas. Pero de repente viste a una pareja que no veías desde tiempos inmemoriales. Era tal la cantidad de cosas que os teníais que contar, que no volviste a casa hasta muy tarde, pero con una felicidad tremenda." };
	/**
	 * Afternoon counterparts of the morning hour arrays; they are read only inside the afternoon
	 * branch, so a story that opened in the morning never draws from an at_ array.
	 */
	String[] at_horas_joven = {
			"Saliste con la idea de comerte el mundo, pero ya desde la primera peña notaste que no estabas especialmente a gusto. Encima fuiste a sacar dinero y te perdiste de la cuadrilla. Así que en vez de llamarles apagaste el móvil y te fuiste a casa.",
			"Quedaste con un montón de gente y fuiste de peña en peña llenando tu porrón. Al final cada vez quedabais menos. Tanto que te quedaste tu sólo por ahí de fiesta liándola. Fuiste a los bares a ver si veías a alguno de tus amigos, pero aunque no les encontraste te lo pasaste genial a tu bola.",
			"La verdad que el día no prometía mucho. La gente salió con pocas ganas y tú intentabas animarle. Al final en una peña conociste a un tipo tan loco como tú. Empezasteis a hacer el tonto y él te dijo que tenía que ir a currar al Merca cuando era ya de día. Así que te pareció una gran idea acompañarle, pero cuando se te pasó la alegría te preguntaste ¿Qué hago yo rodeado de fruta?." };
	/**
	 * Afternoon closings for the "36-55" band, indexed by the same 4, 5, 9 mapping of horas to
	 * positions 0, 1, 2.
	 */
	String[] at_horas_medio = {
			"Diste una vueltita con los amigos. Al menos para ver el ambiente de las fiestas. Tampoco nadie estaba muy convencido de salir y darlo todo, así que tú también te volviste enseguida",
			"Estuviste viendo un concierto que te gustaba con un par de amigos. Aunque sólo estábais tres, no hizo falta más para que la noche fuese extremadamente divertida. Eso sí te has dado cuenta que volviste casi sin dinero. Tu generosidad en las peñas cuando te daban zurrakapote... ¡dejó tu cartera vacía!.",
			"No te lo puedes creer pero has amanecido en la playa de la Concha con alguien que no conoces de nada... ¡Dioss! Ahora te empiezan a llegar los recuerdos, ¡menuda liada! Te calentaste cuando dijo ¡A que no hay huevos de ir a Donosti en tren! ¿Y ahora cómo vuelves a casa? ." };
	/**
	 * Afternoon closings for the "55-100" band; the last entry is reached with horas 9.
	 */
	String[] at_horas_viejo = {
			"Aunque la musica de ahora no te va mucho, bajaste a ver el ambiente en la plaza. También cómo no, fuiste a un par de bares de la zona. Reconócelo, cuando mejor te lo pasaste fue haciendo rabiar a los camareros de los bares, que te conocen de sobra.",
			"Tuviste la tradicional cena con los amigos y no perdonaste ni el café ni la copa ni el puro. Así que después saliste a bailar con los que te siguieron la marcha hasta que el cuerpo aguantó",
			"Empezaste bien la noche, pero... ¿no eran fiestas de Basauri? ¿Entonces que haces en Galdakao? Ha sido una noche larga... pero en el hospital. Siempre te dicen que los excesos no son buenos, y con la excusa de las fiestas te has pasado. Eso sí, lo poquito que lograste estar de fiesta te lo pasaste genial, aunque la edad no perdona." };

	/*
	 * Arrays de Strings con historias para los diferentes comienzo sin ligue de
	 * la noche
	 */
	String[] acomienzoM_eu = {
			"Goiz altsatu zinen, eguna ondo aprobetxatzeko eta gosaltzeko.",
			"Bazkaldu baino lehen pote batzuk edatera atera ziene.",
			"Kampoan bazkaltzeko atera zinen, jaietan gaude eta." };
	/**
	 * Basque afternoon openings. The opening step tests only whether idioma equals "es", so these
	 * are used for every other idioma value, unlike the later parts, which require "eu" exactly.
	 */
	String[] acomienzoT_eu = {
			"Arratsaldeko poteorentzako kuadrilagaz geratu zinen.",
			"Arratsaldeko giroa ikusteko geratu zinen.",
			"Arratsaldeko azkenengo orduan kuadrilagaz geratu zinen." };
	/*
	 * Arrays de Strings con historias para los diferentes comienzo con ligue de
	 * la noche en hombres de edad joven (16-35 años)
	 */
	String[] apille_hjoven_eu = {
			"Irterarik gabeko kale bateko tabernetan, kuadrilagaz sartu zinen.Han neska batek tabakoa eskatu zizun eta konturatu barik liatu zineten.Orain amesgaiztoak dituzu berarekin, eta zure whatsApp sutan da.",
			"Egon zinen peña batean, neska batek irribarre egin zizun.Ez zegoen txarto, eta bereala tonteatzen asi zinen.Azkean ligatu zenuen, baina telefono zenbakia ez zenion eskatu hanka-sartze galanta.",
			"Basauri denbora makina bat modukoa dela esan dizute eta hor denbora asko ikusi ez dozun norbaitegaz topatu al zara. Oraingo kasuan bera zen, gazteko lige bat, orain askoz ederragoa zen. Eginda zenuen eta bazenekien beraz gustora ligatu zenuen.." };
	/*
	 * Arrays de Strings con historias para los diferentes comienzo con ligue de
	 * la noche en hombres de edad media (36-55 años)
	 */
	String[] apille_hmedio_eu = {
			"Zure lagun batek jaietara bere herriko neska bat ekarri zuen . Ikusi bezain pronto zure tipoa ez zela pentsatu zenuen, gabaz geroz eta politagoa ikusten zenuen azkenean beharrekoa gertatu zen.",
			"Bapatean kajero baten dirua ateratzerakoan bakarrik geratu zinen. Lerroan zure lagun bategaz topatu zienen denbora asko ikusi gabe eta elkarrekin hizketan asi zineten.Baikotzaren kuadrila utzi ta jai pribatua antolatu zenuten.",
			"Azkengo pub-era sartzerakoan konturatu zinen. Kamarera ikusgarria zen eta zuri begira zegoen denbora guztian. Antzina bezezala, lana amaitzen zuenean itxarongo zenuela esan zenion. Eta horrela izan zen. Nahi dozuna lortzen dozu beti." };
	/*
	 * Arrays de Strings con historias para los diferentes comienzo con ligue de
	 * la noche en hombres de edad vieja (mayores de 55 años)
	 */
	String[] apille_hviejo_eu = {
			"Plazan dantzatzen hasi zinen, aintzina moduan . Andra batek zurekin dantzatzen hasi zen, ez zen zure tipoa baina azkenean musukatu zenuen.",
			"Zure jaioterriko neska bategaz topatu zinen, orain dela urte asko ez zenuten elkar ikusten . Tragu bat hartzera joan zinenten. Hain ondo zineten giroa berotzen hasi zen eta historio polit batean amaitu zen.",
			"Lotsatia izan arren, plazan dantzatzera atera zinen. Neska xarmant bat zugana etorri zen, orduan barruan zenukazun guztia eman zenuen eta pelikuletako musua emon zenion zure lagun guztien aurrean ¡orain gazteago zentitzen zara!." };
	/*
	 * Arrays de Strings con historias para los diferentes comienzo con ligue de
	 * la noche en mujeres de edad joven (16-35 años)
	 */
	String[] apille_mjoven_eu = {
			"Beteta zeunden taberneta joan zinen, hain betata zegoenez jendearekin igurtzen sartu zinen.Mutil batek, ez oso ederra, gaizki ulertu zuen hau. Berak zu musukatu ondoren zegaitik gelditu behar....",
			"Peña batean zeunden eta mutil batek txapel bat buruan jarri zizun. Errieta botatzeko asmoa zenuen, baina mutila ez zegoen gaizki eta zurra apur bat edateko eman zenion.Azkenean peñako gela pribatu baten amaitu zenuten.",
			"Txosnetatik zenbiltzen bapatean zuri gustetan zitzaizun institutuko mutila ikusi zenuen. Bere neskalaguna orain dela gutxi itzi zuela kontatu zizun, zure irribarre polita gustatu zitzaion. Bapatean bakarrik geratu zineten eta gertatu beharrekoa gertatu zen." };
	/*
	 * Arrays de Strings con historias para los diferentes comienzo con ligue de
	 * la noche en mujeres de edad media (36-55 años)
	 */
	String[] apille_mmedia_eu = {
			"Zure lagunegaz taberna baten zinen, han zegoen mutil batez txutxu-mutxuka ari zineten, zein itsusia zen esaten... Berak berekin zeozer nahi zenituuela pentsatu zuen. Konturatu barik zuengana joan zen eta mutil oso majua zen. Hain majua zenez bere itxurari garratsia kendu eta beragaz joan zinen.",
			"Zure lagun batek mesedez, laguntzeko eskatu zizun, gustatzen zitzaion mutil batekin eta bere lagun batekin geratuta zen.Zu bere laguna entretenitu behar zenuen. Azkenean elkar liatu zineten eta zure laguna eta bestea berotu ziren baina ez zen ezer gertatu.",
			"Taberna batean sartu han jende gazteagoa zegoen, joateko asmotan zinen baina begi urdin haiek ikusita lelotu zinen elkar agurtu zineten. Zein ederra zen ... elkar hitzegin ondoren giroa berotu zen eta ...." };
	/*
	 * Arrays de Strings con historias para los diferentes comienzo con ligue de
	 * la noche en mujeres de edad vieja (mayores de 55 años)
	 */
	String[] apille_mvieja_eu = {
			"Etxera joateko gogoa zenuen eta taxi bat hartzeko asmo zenuen.Geltokira heldu eta ez zegoen bat bera ere ez, orduan han zegoen gizon batekin hitzegiten hasi zinen. Ez zen gauza haundia, baina barre izugarria eragiten zitzaizun. Azkenean taxia utzi eta bere elkarrekin etxeran joan zineten.",
			"Zure dantzarako gaitasuna ikusita, gizon batek zure eskua hartu zuen dantzatzeko, momentu hortan zure gustokoen abestia entzuten zan. Hainbesterako lehuntasunez tratatu zitzaizun , bere izena galdetu gabe musu eman zenion.",
			"Kaletik zenbiltzen eta ahastezinezko begi orlegi haiegaz topatu zinen ¡Bera zen! Zure gaztetako amodioa zen,denbora asko ikusi gabekoa. Besarkada eman eta denbora luzean hitzegin zenuten. Orain betirako elkarrekin egongo zaretela hitzeman zenuten." };
	/* Array de Strings con historias mal ligue */
	String[] ano_pille_eu = {
			"Azkenean bat ere ez, baina jai egun gehiago geratzen dira arazo hau kompontzeko! Irten beharko da",
			"", "" };
	/* Arrays de Strings con historias para los diferentes horas */
	String[] am_horas_joven_eu = {
			"Buelta bat eman nahi zenuen kuadrilarekin, bakarrik bueltatxo bat, hurrengo egunean lan egin behar zenuen. Badakizu lana eta ajea ez direla lagun onak.",
			"Zure egun gustukoena zen: bazkaria kuadrilarekin, bazkalondoan berriketan eta gero peñaz peña poteatzen txoznetara joan arte. Nahiz eta primeran pasatzen ari zinen, lagun bat gaixotu zen eta etxeraino lagundu zenion. Gero pereza eman zizun eta zure etxera joan zinen lo egitera.",
			"Goiz etxera joan nahi zenuen. Baina lagun batek ezagunaren peñara joateko konbentzitu zintuen. Hortik aurrera bakarrik dakizu porroia eskuan zeneramala. Hurrengo oroipena Urduñan esnatzea zen, beste tren batean sartu zinen eta noski, lo seko geratu zinen!!!." };
	/**
	 * Basque twin of am_horas_medio; the switches read it only when idioma is exactly "eu", and it
	 * must keep the same order as the Spanish array so that a given horas gives the same story in
	 * both languages.
	 */
	String[] am_horas_medio_eu = {
			"Lehengusinekin geratu zinen. Antzinako istorioak eta txantxak kontatzen hasi zineten. Azkenean inork ez zuen atera nahi, orduan etxera ere joan zinen.",
			"Kuadrilako betiko bazkarira joan zinen. Gaur egun elkartzea zaila da: lanak, bikoteak, umeakÖ Primeran pasatu zenuten, nahiz eta jendea oso goiz joan. Dena den, egun dibertigarria zen.",
			"Oso goiz hasi zineten: peña, txozna, taberna guztietanÖ Ez dakizu noiz lotan geratu zinen, eta ligatu zinela amets egin zenuen. Baina esnatzean konturatu zinenÖ Basauriko kartzelan zinela!! Ea ze demontre egin zenuen atzo!!!." };
	/**
	 * Basque twin of am_horas_viejo, indexed by the same horas mapping.
	 */
	String[] am_horas_viejo_eu = {
			"Betiko kuadrilarekin poteatzera joan zinen. Bakarrik pintxo batzuk jan zenituela konturatu zinen. Nekatuta zeundenez, etxera joan zinen lokuluxka botatzera. Gutxi atera zinen, baina denetarik egin zenuen.",
			"Familiako bazkari on bat eta gero, betiko mus txapelketa antolatu zenuten. Finalera heldu zinen, baina ez zenuen irabazi. Dena den, bigarren postuan heltzea nahiko ondo dago, gainera sari bat irabazi zenuen.",
			"Zure lehenengo ideia bueltatxo txiki bate matea zen, jai giroa ikusteko. Baina bat-batean aspaldi ikusi ez zenuen bikote batekin topo egin zenuen. Mila istorio kontatzen hasi zinetenez oso berandu heldu zinen etxera, baina hori bai, oso posik." };
	/**
	 * Basque twin of at_horas_joven; read only for an afternoon start in the "16-35" band with
	 * idioma "eu".
	 */
	String[] at_horas_joven_eu = {
			"Mundua jateko asmoz atera zinen, baina ez zinen ondo sentitu. Dirua ataratzera joan eta galdu zinen. Orduan etxera joateko aukera ona zela pentsatu zenuen.",
			"Jende askoregaz geratu zinen, peñarik peñan zure porroia betetzen ibili zinen.Askenean geroz eta gutxiago geratzen hasi zineten. Zu zeu bakarrik geratuarte, lagun baten bila joan zinen tabernetatik, ez zenuen inork aurkitu baina oso ondo pasatu zenuen.",
			"Eguna ez zuen itxura onik. Jendeak jai gutxirako prest zegoen, zu animatu naiean aritu zinen. Azkenean peña baten zu bezelako zoro bat arkitu zenuen. Lelokeriak egiten hasi zineten, argitu zen eta bera Mercara lan egitera joan zan.Bera laguntzea idei ona zela bururatu zitzaizun, baina moskorra pasatu ondoren,¿Zer nabil frutaz iguraturik ?zure buruari galdetu zenion." };
	/**
	 * Basque twin of at_horas_medio; same three-entry order as the Spanish array.
	 */
	String[] at_horas_medio_eu = {
			"Lagun batzuegaz bueltatxo bat ematera atera zinen. Inork ez zegoen motibaturik jaian jarraitzeko eta etxera joan zinen.",
			"Lagun batzuegaz kontzertu bat ikusten ibili zinen. Hiru bakarrik egonda ez zen gehiagorik behar gau ona igarotzeko.Hori bai etxera dirurik gabe heldu zinen. Zure zintzotasunak zurrakapotea dastatzerakoan hutsik utzi dizu diru-zorroa.",
			"Ezin duzu zinestu baina Kontzako hondartzan agertu zara ezertaz ez dozun pertsona bategaz ... ¡Ay ama! orain gogoratzen ari zara, ¡Liada galanta! Donostira trenez joateko potrorik ez zenuela esanez berotu zinen eta ¿orain nola bueltatuko zara etxera?." };
	/**
	 * Basque twin of at_horas_viejo; the third entry is reached with horas 9.
	 */
	String[] at_horas_viejo_eu = {
			"Gaur eguneko musika ez dozu atsegiten, plazara jaitsi zinen giroa ikusteko. Eta noski taberna pare batetara sartu zinen. Egia esateko, momenturik gustokoena kamareroak amorratzen izan zen, soberan ezagutzen zaituzte.",
			"Lagunekin afaria euki zenuen eta kafe kopa eta puruari ez zenion uko egin. Gero dantzan ibili zineten gorputza lehertu arte.",
			"Gaua ondo hasi zenuen, baina ¿ez ziren Basauriko jaiak? ¿orduan zer zabils Galdakaon? gau luze bat izan da... baina hospitalean. Beti esaten dizute gehiegikeriak onak ez dirala." };

	/**
	 * Runs once per activity instance and only prepares views. The story is not built here,
	 * because the extras are read in onResume, which the lifecycle always calls after onCreate.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView; Android throws if a feature is
		// requested after the content has been set, so this line has to stay above the layout
		// call.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ayerdescripcion);

		// Both views are stored in fields so that onResume can write into tvDescripcion without
		// another lookup; the cast assumes the layout declares this id as a TextView.
		tvDescripcion = (TextView) findViewById(R.id.tvDescripcion);
		ivPie = (ImageView) findViewById(R.id.ivPie);

		/* Click en el Banner */
		ivPie.setOnClickListener(new View.OnClickListener() {

			// Delegates the tap, passing the application context rather than this activity.
			public void onClick(View v) {
				Utilidades.BannerClick(getApplicationContext());
			}
		});
	}

	/**
	 * Rebuilds the whole text each time the activity returns to the foreground. The random opening
	 * can change between resumes, while the other two parts stay the same for the same extras.
	 */
	protected void onResume() {
		super.onResume();

		// Obtener datos entregados por la Activity anterior
		Bundle bundle = this.getIntent().getExtras();
		// The keys must match those the launching activity put into the Intent. getString yields
		// null for an absent key, and the equals calls below are made on these strings.
		cuando = bundle.getString("Comienzo");
		sexo = bundle.getString("Sexo");
		edad = bundle.getString("Edad");
		ligue = bundle.getString("Ligue");
		// The two numbers are read with getInt, so an absent key gives 0 and then selects no
		// episode in the switches below.
		pligue = bundle.getInt("PLigue");
		horas = bundle.getInt("Horas");
		// idioma "es" selects the Spanish arrays. The later parts check explicitly for "eu", so
		// any third value gets only the Basque opening.
		idioma = bundle.getString("Idioma");

		// The empty-string concatenation turns a null cuando into the text "null" for the log
		// message instead of passing null.
		Log.d("cuando", "" + cuando);

		/* ---- Primera parte de la historia (donde comenzó) ---- */
		if (cuando.equals("Mañana") || cuando.equals("Goizean")) {
			// randomizador returns 0, 1 or 2 in practice, and 3 only when Math.random() returns
			// exactly 0.0.
			x = randomizador();

			// The guard keeps the index within the three-element opening arrays. When x is 3, this
			// branch assigns nothing and historia keeps whatever value it already held.
			if (x >= 0 && x < 3) {
				// Only "es" selects Spanish here; every other idioma value takes the else branch.
				if (idioma.equals("es")) {
					// Plain assignment replaces the text left by an earlier onResume. Every later
					// step appends with +=, so the opening has to be set before them.
					historia = acomienzoM[x];
				} else
					historia = acomienzoM_eu[x];
			}
		}
		// This is a separate if rather than an else, but the morning and afternoon labels cannot
		// both match one string, so at most one opening is chosen.
		if (cuando.equals("Tarde") || cuando.equals("Arratsaldean")) {
			x = randomizador();
			if (x >= 0 && x < 3) {
				if (idioma.equals("es")) {
					historia = acomienzoT[x];
				} else
					historia = acomienzoT_eu[x];
			}
		}

		/* ----Segunda parte de la historia (Si/No pillaste) ---- */
		if (ligue.equals("Sí") || ligue.equals("Bai")) { // SI
			/* ---- Segunda parte de la historia (Ligue de Hombre) ---- */
			if (sexo.equals("H") || sexo.equals("G")) {
				// Edad joven
				if (edad.equals("16-35") && idioma.equals("es")) {
					// Reached only when Ligue is "Sí" or "Bai", sexo is "H" or "G", and edad is
					// "16-35". The switch maps pligue 1, 2, 3 to index 0, 1, 2; for example,
					// pligue 2 appends apille_hjoven[1] after the opening.
					switch (pligue) {
					case 1:
						historia += apille_hjoven[0];
						break;
					case 2:
						historia += apille_hjoven[1];
						break;
					case 3:
						historia += apille_hjoven[2];
						break;
					default:
						break;
					}
				}
				// The Basque ligue path requires idioma to equal "eu". A value that is neither
				// "es" nor "eu" matches neither test and gets no ligue episode.
				if (edad.equals("16-35") && idioma.equals("eu")) {
					switch (pligue) {
					case 1:
						historia += apille_hjoven_eu[0];
						break;
					case 2:
						historia += apille_hjoven_eu[1];
						break;
					case 3:
						historia += apille_hjoven_eu[2];
						break;
					default:
						break;
					}
				}
				// Edad media
				if (edad.equals("36-55") && idioma.equals("es")) {
					// Same pligue mapping for the "36-55" band, so pligue 3 appends
					// apille_hmedio[2].
					switch (pligue) {
					case 1:
						historia += apille_hmedio[0];
						break;
					case 2:
						historia += apille_hmedio[1];
						break;
					case 3:
						historia += apille_hmedio[2];
						break;
					default:
						break;
					}
				}
				// Basque "36-55" men's episodes, under the same mapping and the same exact "eu"
				// test.
				if (edad.equals("36-55") && idioma.equals("eu")) {
					switch (pligue) {
					case 1:
						historia += apille_hmedio_eu[0];
						break;
					case 2:
						historia += apille_hmedio_eu[1];
						break;
					case 3:
						historia += apille_hmedio_eu[2];
						break;
					default:
						break;
					}
				}
				// Edad vieja
				if (edad.equals("55-100") && idioma.equals("es")) {
					// The band strings are compared exactly. An edad text other than "16-35",
					// "36-55" or "55-100" matches none of these tests, and the ligue part stays
					// empty.
					switch (pligue) {
					case 1:
						historia += apille_hviejo[0];
						break;
					case 2:
						historia += apille_hviejo[1];
						break;
					case 3:
						historia += apille_hviejo[2];
						break;
					default:
						break;
					}
				}
				// Basque episodes for the oldest band; pligue outside 1 to 3 falls to the default
				// and appends nothing.
				if (edad.equals("55-100") && idioma.equals("eu")) {
					switch (pligue) {
					case 1:
						historia += apille_hviejo_eu[0];
						break;
					case 2:
						historia += apille_hviejo_eu[1];
						break;
					case 3:
						historia += apille_hviejo_eu[2];
						break;
					default:
						break;
					}
				}
			}

			/* ---- Segunda parte de la historia (Ligue de Mujer) ---- */
			if (sexo.equals("M") || sexo.equals("E")) {
				// Edad joven
				if (edad.equals("16-35") && idioma.equals("es")) {
					// Reached for sexo "M" or "E". It uses the same pligue-to-index mapping over
					// the women's arrays, so pligue 1 appends apille_mjoven[0].
					switch (pligue) {
					case 1:
						historia += apille_mjoven[0];
						break;
					case 2:
						historia += apille_mjoven[1];
						break;
					case 3:
						historia += apille_mjoven[2];
						break;
					default:
						break;
					}
				}
				// Basque twin of the previous switch, reached only with idioma "eu".
				if (edad.equals("16-35") && idioma.equals("eu")) {
					switch (pligue) {
					case 1:
						historia += apille_mjoven_eu[0];
						break;
					case 2:
						historia += apille_mjoven_eu[1];
						break;
					case 3:
						historia += apille_mjoven_eu[2];
						break;
					default:
						break;
					}
				}
				// Edad media
				if (edad.equals("36-55") && idioma.equals("es")) {
					// Women's "36-55" band; the array is named apille_mmedia, not medio.
					switch (pligue) {
					case 1:
						historia += apille_mmedia[0];
						break;
					case 2:
						historia += apille_mmedia[1];
						break;
					case 3:
						historia += apille_mmedia[2];
						break;
					default:
						break;
					}
				}
				// Basque "36-55" women's episodes, in the same index order as the Spanish array.
				if (edad.equals("36-55") && idioma.equals("eu")) {
					switch (pligue) {
					case 1:
						historia += apille_mmedia_eu[0];
						break;
					case 2:
						historia += apille_mmedia_eu[1];
						break;
					case 3:
						historia += apille_mmedia_eu[2];
						break;
					default:
						break;
					}
				}
				// Edad vieja
				if (edad.equals("55-100") && idioma.equals("es")) {
					// Women's "55-100" band, using the apille_mvieja array.
					switch (pligue) {
					case 1:
						historia += apille_mvieja[0];
						break;
					case 2:
						historia += apille_mvieja[1];
						break;
					case 3:
						historia += apille_mvieja[2];
						break;
					default:
						break;
					}
				}
				// Last ligue switch. If sexo matches neither pair of labels, none of these blocks
				// run and the story goes straight from the opening to the closing.
				if (edad.equals("55-100") && idioma.equals("eu")) {
					switch (pligue) {
					case 1:
						historia += apille_mvieja_eu[0];
						break;
					case 2:
						historia += apille_mvieja_eu[1];
						break;
					case 3:
						historia += apille_mvieja_eu[2];
						break;
					default:
						break;
					}
				}
			}

		}

		// The third part depends only on the start time and the age band, not on sexo or ligue. It
		// is appended whether or not a ligue episode was added; with Ligue "no", the story is just
		// the opening plus this closing.
		if (cuando.equals("Mañana") || cuando.equals("Goizean")) {
			/* ---- Tercera parte de la historia (horas) ---- */
			// Edad joven
			if (edad.equals("16-35") && idioma.equals("es")) {
				// horas is mapped by value rather than by position: 4 gives index 0, 5 gives 1,
				// and 9 gives 2. For example, horas 9 appends am_horas_joven[2]; horas 6 matches
				// no case and adds nothing.
				switch (horas) {
				case 4:
					historia += am_horas_joven[0];
					break;
				case 5:
					historia += am_horas_joven[1];
					break;
				case 9:
					historia += am_horas_joven[2];
					break;
				default:
					break;
				}
			}
			// Basque morning closings for the young band, taken only when idioma is exactly "eu".
			if (edad.equals("16-35") && idioma.equals("eu")) {
				switch (horas) {
				case 4:
					historia += am_horas_joven_eu[0];
					break;
				case 5:
					historia += am_horas_joven_eu[1];
					break;
				case 9:
					historia += am_horas_joven_eu[2];
					break;
				default:
					break;
				}
			}
			// Edad media
			if (edad.equals("36-55") && idioma.equals("es")) {
				// Middle band, morning start; same 4, 5, 9 mapping.
				switch (horas) {
				case 4:
					historia += am_horas_medio[0];
					break;
				case 5:
					historia += am_horas_medio[1];
					break;
				case 9:
					historia += am_horas_medio[2];
					break;
				default:
					break;
				}
			}
			// Basque twin of the previous switch.
			if (edad.equals("36-55") && idioma.equals("eu")) {
				switch (horas) {
				case 4:
					historia += am_horas_medio_eu[0];
					break;
				case 5:
					historia += am_horas_medio_eu[1];
					break;
				case 9:
					historia += am_horas_medio_eu[2];
					break;
				default:
					break;
				}
			}
			// Edad vieja
			if (edad.equals("55-100") && idioma.equals("es")) {
				// Oldest band, morning start; horas 4 appends am_horas_viejo[0].
				switch (horas) {
				case 4:
					historia += am_horas_viejo[0];
					break;
				case 5:
					historia += am_horas_viejo[1];
					break;
				case 9:
					historia += am_horas_viejo[2];
					break;
				default:
					break;
				}
			}
			// Basque twin for the oldest band's morning closings.
			if (edad.equals("55-100") && idioma.equals("eu")) {
				switch (horas) {
				case 4:
					historia += am_horas_viejo_eu[0];
					break;
				case 5:
					historia += am_horas_viejo_eu[1];
					break;
				case 9:
					historia += am_horas_viejo_eu[2];
					break;
				default:
					break;
				}
			}
		}
		// Afternoon closings are reached only when cuando is "Tarde" or "Arratsaldean". The same
		// cuando labels chose the afternoon opening, so the opening and closing always come from
		// the same start time.
		if (cuando.equals("Tarde") || cuando.equals("Arratsaldean")) {
			// Edad joven
			if (edad.equals("16-35") && idioma.equals("es")) {
				// Same value mapping as in the morning branch: 4, 5 and 9 give index 0, 1 and 2 of
				// at_horas_joven.
				switch (horas) {
				case 4:
					historia += at_horas_joven[0];
					break;
				case 5:
					historia += at_horas_joven[1];
					break;
				case 9:
					historia += at_horas_joven[2];
					break;
				default:
					break;
				}
			}
			// Basque afternoon closings for the young band.
			if (edad.equals("16-35") && idioma.equals("eu")) {
				switch (horas) {
				case 4:
					historia += at_horas_joven_eu[0];
					break;
				case 5:
					historia += at_horas_joven_eu[1];
					break;
				case 9:
					historia += at_horas_joven_eu[2];
					break;
				default:
					break;
				}
			}
			// Edad media
			if (edad.equals("36-55") && idioma.equals("es")) {
				// Middle band, afternoon start; horas 5 appends at_horas_medio[1].
				switch (horas) {
				case 4:
					historia += at_horas_medio[0];
					break;
				case 5:
					historia += at_horas_medio[1];
					break;
				case 9:
					historia += at_horas_medio[2];
					break;
				default:
					break;
				}
			}
			// Basque twin of the previous switch.
			if (edad.equals("36-55") && idioma.equals("eu")) {
				switch (horas) {
				case 4:
					historia += at_horas_medio_eu[0];
					break;
				case 5:
					historia += at_horas_medio_eu[1];
					break;
				case 9:
					historia += at_horas_medio_eu[2];
					break;
				default:
					break;
				}
			}
			// Edad vieja
			if (edad.equals("55-100") && idioma.equals("es")) {
				// Oldest band, afternoon start, under the same mapping.
				switch (horas) {
				case 4:
					historia += at_horas_viejo[0];
					break;
				case 5:
					historia += at_horas_viejo[1];
					break;
				case 9:
					historia += at_horas_viejo[2];
					break;
				default:
					break;
				}
			}
			// Final switch; after it, historia holds the opening, the optional ligue episode and
			// the optional closing.
			if (edad.equals("55-100") && idioma.equals("eu")) {
				switch (horas) {
				case 4:
					historia += at_horas_viejo_eu[0];
					break;
				case 5:
					historia += at_horas_viejo_eu[1];
					break;
				case 9:
					historia += at_horas_viejo_eu[2];
					break;
				default:
					break;
				}
			}
		}

		// The pieces are joined with no separator, so each array entry supplies its own closing
		// punctuation, and the text is set in a single call after all three parts are built.
		tvDescripcion.setText(historia);
	}

	/*
	 * Esta función genera un índice aleatorio entre 0 y 3 (3 sólo en el caso
	 * límite)
	 */
	private int randomizador() {

		// Math.random() is in [0, 1), so random * -3 + 3 lies in (0, 3], and floor gives 0, 1 or
		// 2, or 3 only when random is exactly 0.0. Examples: 0.9 gives 0.3 and then 0; 0.5 gives
		// 1.5 and then 1; 0.1 gives 2.7 and then 2; 0.0 gives 3.0 and then 3, which the caller's
		// guard rejects.
		return (int) Math.floor(Math.random() * -3.0 + 3.0);

	}

	/* Función Back */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Pressing the back key finishes this activity explicitly; other keys pass through
		// untouched.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		// Even after finish() the event is still passed to the superclass handler, and its result
		// is what this method returns, so the default key handling is not suppressed.
		return super.onKeyDown(keyCode, event);
	}
}
